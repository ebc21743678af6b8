/*
 * Runs a Kotlin no-argument callback tied to a MainActivity, with kind choosing the result. Kinds
 * 0, 1 and 4 return the activity's settings as read at call time. Kind 2 dismisses any held
 * settings dialog and opens a fresh one, and kind 3 opens one without dismissing. Any other kind
 * returns the result of SafetyChecker.check for the activity and its current settings.
 */
package app.browser;

import app.ui.safety.SafetyChecker;

import com.clearvisi.browser.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityThunk extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityThunk(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the field on every call means a settings replacement made after this
                // thunk was built is still seen.
                return this.activity.settings;
            case 1:
                return this.activity.settings;
            case 2:
                MainActivity mainActivity = this.activity;
                h.f_2 settingsDialog = mainActivity.settingsDialog;
                // Only a held dialog is dismissed, so kind 2 works whether or not one was created
                // before.
                if (settingsDialog != null) {
                    settingsDialog.dismiss();
                }
                MainActivity.showSettingsDialog(mainActivity);
                return Unit.INSTANCE;
            case 3:
                MainActivity dialogOwner = this.activity;
                MainActivity.showSettingsDialog(dialogOwner);
                return Unit.INSTANCE;
            case 4:
                return this.activity.settings;
            default:
                MainActivity checkedActivity = this.activity;
                return SafetyChecker.check(checkedActivity, checkedActivity.settings);
        }
    }
}
