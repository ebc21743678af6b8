/*
 * Handles the confirm button of two dialogs, chosen by the constructor used: setting a password
 * (mode 0) or sending feedback (mode 1). The password path needs two equal, non-blank entries; it
 * hashes the first entry, stores settings with protection on, then runs the success callback. The
 * feedback path needs non-blank text, which it sends to the API client with the user details, an
 * optional URL and the chosen category; a ResponseCallback receives the response. Both paths
 * report rejected input with a toast.
 */
package app.browser;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;


import accountability.FeedbackManager;
import text.font.FeedbackApiClient;
import feedback.ResponseCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import accountability.AccountabilitySettings;
import app.security.PasswordManager;

public final class SubmitDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText primaryInput;
    /**
     * Typed as Object because it holds a PasswordManager in mode 0 and a FeedbackManager in mode
     * 1. Likewise, target holds the success callback or the category spinner, and onClick casts
     * both according to mode.
     */
    public final Object owner;
    public final EditText secondaryInput;
    public final Object target;

    /**
     * Mode 0 sets a password: owner is the PasswordManager, target is the success callback, and
     * the two inputs hold the password and its confirmation.
     */
    public SubmitDialogListener(EditText primaryInput, EditText secondaryInput, PasswordManager owner, Function0 target) {
        this.mode = 0;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Mode 1 sends feedback. owner is the FeedbackManager, and target is the category
     * spinner.
     */
    public SubmitDialogListener(EditText editText, FeedbackManager feedbackManager, EditText editText2, Spinner spinner) {
        this.mode = 1;
        this.primaryInput = editText;
        this.owner = feedbackManager;
        this.secondaryInput = editText2;
        this.target = spinner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String currentUrl;
        // The whole switch sits in the try, so any Throwable leaves onClick unwrapped even though
        // the listener interface declares no exceptions.
        try {
            switch (this.mode) {
                case 0:
                    EditText firstPassword = this.primaryInput;
                    EditText secondPassword = this.secondaryInput;
                    PasswordManager manager = (PasswordManager) this.owner;
                    Function0 successCallback = (Function0) this.target;
                    Intrinsics.checkNotNullParameter(firstPassword, "$pass1");
                    Intrinsics.checkNotNullParameter(secondPassword, "$pass2");
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    Intrinsics.checkNotNullParameter(successCallback, "$onSuccess");
                    String p1 = firstPassword.getText().toString();
                    String p2 = secondPassword.getText().toString();
                    // isBlank also rejects whitespace-only input. Since p2 must equal p1, it needs
                    // no separate blank check. The password is hashed as typed, without trimming.
                    if (!StringsKt.isBlank(p1) && Intrinsics.areEqual(p1, p2)) {
                        String hash = PasswordManager.hashPassword(p1);
                        // Turns protection on with the new password hash
                        BrowserSettings settings = (BrowserSettings) manager.settingsSupplier.invoke();
                        manager.settingsStore.invoke(BrowserSettings.copy(settings, 0, 0, 0, null, null, false, false, false, 0, 0, true, hash, false, null, null, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -12289, 7));
                        successCallback.invoke();
                        return;
                    }
                    Toast.makeText(manager.context, "Passwords must match and not be empty", Toast.LENGTH_SHORT).show();
                    return;
                // This is the feedback path, because the two constructors only ever set mode to 0
                // or 1.
                default:
                    EditText feedbackInput = this.primaryInput;
                    FeedbackManager feedbackOwner = (FeedbackManager) this.owner;
                    EditText urlInput = this.secondaryInput;
                    Spinner categorySpinner = (Spinner) this.target;
                    Intrinsics.checkNotNullParameter(feedbackInput, "$feedbackInput");
                    Intrinsics.checkNotNullParameter(feedbackOwner, "this$0");
                    Intrinsics.checkNotNullParameter(urlInput, "$urlInput");
                    Intrinsics.checkNotNullParameter(categorySpinner, "$categorySpinner");
                    String feedback = feedbackInput.getText().toString();
                    if (StringsKt.isBlank(feedback)) {
                        Toast.makeText(feedbackOwner.context, "Feedback text is required", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // User id, display name and contact info all come from this one settings
                    // object, read at click time.
                    AccountabilitySettings settingsData = feedbackOwner.accountabilityManager.settings;
                    String localUserId = settingsData.localUserId;
                    String urlText = urlInput.getText().toString();
                    // A blank URL field is sent as null rather than as whitespace.
                    if (!StringsKt.isBlank(urlText)) {
                        currentUrl = urlText;
                    } else {
                        currentUrl = null;
                    }
                    String category = categorySpinner.getSelectedItem().toString();
                    ResponseCallback callback = new ResponseCallback(feedbackOwner, 0);
                    FeedbackApiClient api = feedbackOwner.apiClient;
                    api.getClass();
                    api.send(localUserId, settingsData.displayName, settingsData.accountabilityContactInfo, currentUrl, category, feedback, callback);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line end
            // in a throw, which satisfies Java's reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
