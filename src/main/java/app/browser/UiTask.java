/*
 * Runs one of three UI or service steps chosen by kind, using up to four captured objects. Kind 0
 * finishes an activation attempt: it re-enables the button, then either switches to the main
 * layout or shows an error message chosen from the failure message. Kind 1 builds and shows an
 * update dialog from a version string, a confirm argument and release notes. Any other kind reads
 * a result through Futures.get and passes it, with a context and a request, to a service call.
 * ActionDispatcher kind 0 posts kind 0 here through runOnUiThread.
 */
package app.browser;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.ActivityMainBinding;
import app.ui.safety.Futures;
import app.update.UpdateChecker;

import com.clearvisi.browser.MainActivity;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UiTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public UiTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Button button = (Button) this.first;
                Intrinsics.checkNotNullParameter(button, "$activateBtn");
                MainActivity mainActivity = (MainActivity) this.third;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                TextView textView = (TextView) this.fourth;
                Intrinsics.checkNotNullParameter(textView, "$errorText");
                // The button is reset before the branch, so both success and failure leave it
                // clickable for another attempt.
                button.setEnabled(true);
                button.setText("Activate");
                Object result = this.second;
                Throwable error = z4.g_2.a(result);
                // A null Throwable from z4.g_2.a marks success and the value is cast to
                // JSONObject; otherwise that Throwable's message picks the error text.
                if (error == null) {
                    JSONObject jSONObject = (JSONObject) result;
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding must be initialized before activation succeeds; the root view is
                    // installed first and setupUi runs after it.
                    mainActivity.setContentView(activityMainBinding.rootView);
                    MainActivity.setupUi(mainActivity);
                    return;
                }
                textView.setVisibility(View.VISIBLE);
                String message = error.getMessage();
                String text;
                if (message != null) {
                    // Messages are matched exactly, so "HTTP 404" gets the invalid-code text,
                    // while "HTTP 500" or a null message falls back to the generic retry text.
                    switch (message) {
                        case "HTTP 403":
                            text = "This subscription is not active.";
                            break;
                        case "HTTP 404":
                            text = "Invalid activation code.";
                            break;
                        case "HTTP 409":
                            text = "This activation code has already been used or revoked.";
                            break;
                        default:
                            text = "Could not activate this device. Please try again.";
                            break;
                    }
                } else {
                    text = "Could not activate this device. Please try again.";
                }
                textView.setText(text);
                return;
            case 1:
                UpdateChecker updateChecker = (UpdateChecker) this.first;
                Intrinsics.checkNotNullParameter(updateChecker, "this$0");
                String version = (String) this.second;
                Intrinsics.checkNotNull(version);
                String confirmArg = (String) this.third;
                Intrinsics.checkNotNull(confirmArg);
                String notes = (String) this.fourth;
                Intrinsics.checkNotNull(notes);
                D3.l_2 dialogBuilder = new D3.l_2(updateChecker.context);
                h.b_2 params = dialogBuilder.p;
                params.d = "Update Available";
                // The message puts the version in the sentence and the notes after a blank line.
                params.f = "A new version of Lumora (" + version + ") is available.\n\n" + notes;
                // The confirm button carries confirmArg and the update checker to its listener.
                dialogBuilder.g("Update Now", new DialogConfirmListener(confirmArg, 2, updateChecker));
                dialogBuilder.f("Later");
                dialogBuilder.h();
                return;
            default:
                C2.h_2 completionSource = (C2.h_2) this.second;
                Context context = (Context) this.third;
                v3.j request = (v3.j) this.fourth;
                D3.w_2 service = (D3.w_2) this.first;
                // getClass dereferences the service, so a null service fails here before the
                // future is read.
                service.getClass();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Checked interruption or execution failures from reading the future are
                    // rethrown unchecked as RuntimeException, so run never returns silently after
                    // them.
                    service.a(context, (w3.c_2) Futures.get(completionSource.a), request);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
