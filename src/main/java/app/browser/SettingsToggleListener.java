/*
 * Checked-change listener with two uses chosen by type. Type 0 treats the target as MainActivity,
 * stores the new desktop-mode flag in a copy of its settings and saves it, and only when the flag
 * actually changed pushes it to each open tab's WebView. Any other type treats the target as a
 * Chip and forwards the event to the OnCheckedChangeListener the chip holds, if one is set.
 */
package app.browser;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.clearvisi.browser.MainActivity;
import com.google.android.material.chip.Chip;


import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Typed as KeyEvent.Callback so both an activity and a Chip fit; each branch casts it, so a
     * target of the wrong type throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public SettingsToggleListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback target = this.target;
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BrowserSettings currentSettings = mainActivity.settings;
                boolean wasDesktopMode = currentSettings.desktopMode;
                BrowserSettings newSettings = BrowserSettings.copy(currentSettings, 0, 0, 0, null, null, false, isChecked, false, 0, 0, false, null, false, null, null, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -257, 7);
                // The in-memory settings are replaced before the store is checked, so even when
                // the store is unassigned and the exception is thrown, the new flag is already in
                // memory.
                mainActivity.settings = newSettings;
                SettingsStore settingsStore = mainActivity.settingsStore;
                if (settingsStore != null) {
                    settingsStore.saveSettings(newSettings);
                    // Compared with the value from before the copy, so a change that restores the
                    // same state still saves but touches no tab.
                    if (wasDesktopMode != isChecked) {
                        for (BrowserTab tab : mainActivity.tabs) {
                            MainActivity.applyDesktopMode(tab.webView, isChecked);
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                throw null;
            }
            default: {
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).v;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
        }
    }
}
