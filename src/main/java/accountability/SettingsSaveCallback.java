/*
 * Serves as both success and failure listener for a task. A failure is logged and reports false to
 * onComplete. A success passes the task's result to onComplete unchanged.
 */
package accountability;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class SettingsSaveCallback implements OnSuccessListener, OnFailureListener {
    public final int mode;
    public final Function1 onComplete;

    public SettingsSaveCallback(int mode, Function1 onComplete) {
        this.mode = mode;
        this.onComplete = onComplete;
    }

    @Override
    public void onFailure(Exception exc) {
        Function1 callback = this.onComplete;
        Intrinsics.checkNotNullParameter(callback, "$onComplete");
        Log.e("ClearVisiAccountability", "Error saving settings to Firestore", exc);
        // Callers therefore get false on failure, while on success they receive the raw task
        // result.
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Object obj) {
        // Both branches do the same thing, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                Function1 successCallback = this.onComplete;
                Intrinsics.checkNotNullParameter(successCallback, "$tmp0");
                successCallback.invoke(obj);
                return;
            default:
                Function1 callback = this.onComplete;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
