/*
 * Menu button handler with four branches chosen by type, each using the captured activity and
 * button. Type 0 passes the button to the password manager in a PermissionActionHandler with code
 * 4. Type 1 shows up to 25 blocker events, type 2 opens GuidanceActivity after dismissing the
 * settings dialog, and any other value opens the system downloads view.
 */
package app.browser;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.clearvisi.browser.GuidanceActivity;
import com.clearvisi.browser.MainActivity;

import app.security.PasswordManager;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class MenuActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button button;
    /**
     * Branch selector; negative values and values above 2 all go to the downloads branch.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        Button btn = this.button;
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(btn, "$this_apply");
                PasswordManager passwordManager = mainActivity.passwordManager;
                if (passwordManager != null) {
                    passwordManager.requestPasswordThen(new PermissionActionHandler(mainActivity, 4, btn));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordManager");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(btn, "$this_apply");
                BlockerManager blockerManager = mainActivity.blockerManager;
                if (blockerManager != null) {
                    // Takes the first 25 entries of a list copy of blockerManager.events, one per
                    // line, each rendered by LogLineFormatter.LOG_FORMATTER; the -1 limit means no
                    // truncation, so the "..." marker is never appended.
                    String recentEvents = CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.toList(blockerManager.events), 25), "\n", "", "", -1, "...", LogLineFormatter.LOG_FORMATTER);
                    D3.l_2 dialogBuilder = new D3.l_2(btn.getContext());
                    h.b_2 params = dialogBuilder.p;
                    params.d = "Recent Events";
                    // With no events the joined text is empty, so a fixed fallback string is
                    // stored in the builder params instead.
                    params.f = recentEvents.length() == 0 ? "No events recorded" : recentEvents;
                    dialogBuilder.g("OK", null);
                    dialogBuilder.h();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("blockerManager");
                throw null;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(btn, "$this_apply");
                h.f_2 settingsDialog = mainActivity.settingsDialog;
                // The settings dialog field may be null when no settings dialog was created, which
                // is why dismiss is guarded.
                if (settingsDialog != null) {
                    settingsDialog.dismiss();
                }
                // The Intent is built from the button's context but started from the activity.
                mainActivity.startActivity(new Intent(btn.getContext(), GuidanceActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(btn, "$this_apply");
                try {
                    // Any exception, not only ActivityNotFoundException, becomes a toast, so a
                    // device with no handler for the downloads view does not crash.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
                    return;
                } catch (Exception ignored) {
                    Toast.makeText(btn.getContext(), "Cannot open downloads", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    public MenuActionClickListener(MainActivity mainActivity, Button button, int type) {
        this.type = type;
        this.activity = mainActivity;
        this.button = button;
    }
}
