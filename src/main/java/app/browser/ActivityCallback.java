/*
 * Runs a Kotlin one-argument callback tied to a MainActivity, with kind choosing the action. Kind
 * 0 sends field n of its argument to the UI thread through a DispatchTask. Kinds 1 and 2 both
 * replace the activity's settings with the given BrowserSettings and save them through
 * settingsStore. Any other kind passes a number to updateUsageBar.
 */
package app.browser;

import com.clearvisi.browser.MainActivity;

import font.loader.DispatchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Object value = ((z4.g_2) obj).n;
                // Wrapping the value in a DispatchTask run through runOnUiThread keeps the
                // activity work on the UI thread, whatever thread invoked the callback.
                mainActivity.runOnUiThread(new DispatchTask(value, 10, mainActivity));
                return unit;
            case 1:
                BrowserSettings settings = (BrowserSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "newSettings");
                // The in-memory settings are replaced before the store is checked, so an
                // uninitialized settingsStore still leaves the new settings in place and then
                // throws instead of saving.
                mainActivity.settings = settings;
                SettingsStore settingsStore = mainActivity.settingsStore;
                if (settingsStore != null) {
                    settingsStore.saveSettings(settings);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                }
                return unit;
            case 2:
                BrowserSettings updatedSettings = (BrowserSettings) obj;
                Intrinsics.checkNotNullParameter(updatedSettings, "newSettings");
                mainActivity.settings = updatedSettings;
                SettingsStore store = mainActivity.settingsStore;
                if (store != null) {
                    store.saveSettings(updatedSettings);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                }
                return unit;
            default:
                // Any Number is accepted and narrowed to long, so a fractional value loses its
                // fraction before updateUsageBar sees it.
                long longValue = ((Number) obj).longValue();
                mainActivity.updateUsageBar(longValue);
                return unit;
        }
    }
}
