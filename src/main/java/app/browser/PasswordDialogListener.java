/*
 * Handles the confirm button of a password prompt in one of two modes. Both modes check the typed
 * text with PasswordManager.checkPassword. On a match, mode 0 just runs the success callback,
 * while any other mode first stores settings with protection removed. On a mismatch, both show a
 * short toast and never call the callback.
 */
package app.browser;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.security.PasswordManager;

public final class PasswordDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 means verify only, and every other value takes the disabling path in onClick.
     */
    public final int mode;
    public final PasswordManager owner;
    public final EditText input;
    public final Function0 onSuccess;

    public PasswordDialogListener(PasswordManager passwordManager, EditText editText, Function0 successCallback, int mode) {
        this.mode = mode;
        this.owner = passwordManager;
        this.input = editText;
        this.onSuccess = successCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so the listener acts the same for any button it is
        // attached to.
        switch (this.mode) {
            case 0:
                PasswordManager manager = this.owner;
                EditText passwordInput = this.input;
                Function0 successCallback = this.onSuccess;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(passwordInput, "$input");
                Intrinsics.checkNotNullParameter(successCallback, "$onSuccess");
                // The text is read at click time, so it is whatever the field holds when the
                // button is pressed.
                if (manager.checkPassword(passwordInput.getText().toString())) {
                    successCallback.invoke();
                    return;
                } else {
                    Toast.makeText(manager.context, "Incorrect password", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                PasswordManager resetManager = this.owner;
                EditText resetInput = this.input;
                Function0 resetCallback = this.onSuccess;
                Intrinsics.checkNotNullParameter(resetManager, "this$0");
                Intrinsics.checkNotNullParameter(resetInput, "$input");
                Intrinsics.checkNotNullParameter(resetCallback, "$onSuccess");
                if (resetManager.checkPassword(resetInput.getText().toString())) {
                    // Turns protection off and clears the stored password hash
                    BrowserSettings settings = (BrowserSettings) resetManager.settingsSupplier.invoke();
                    resetManager.settingsStore.invoke(BrowserSettings.copy(settings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, null, null, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -12289, 7));
                    resetCallback.invoke();
                    return;
                } else {
                    Toast.makeText(resetManager.context, "Incorrect password", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
