/*
 * Click handler with two paths chosen by type. Type 0 moves a host from the custom blocked list to
 * the custom unblocked list, writes the result through the blocker manager's settings store and
 * logs it, then refreshes the activity's settings and calls showCustomLists again. Any other type
 * passes the host to the password manager wrapped in a PermissionActionHandler with code 2.
 */
package app.browser;

import android.view.View;

import com.clearvisi.browser.MainActivity;

import app.security.PasswordManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BlockedSiteClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String hostName;
    /**
     * Selects the branch in onClick: 0 unblocks the host at once, and every other value goes
     * through the password manager first.
     */
    public final int type;

    public BlockedSiteClickListener(MainActivity mainActivity, String hostName, int type) {
        this.type = type;
        this.activity = mainActivity;
        this.hostName = hostName;
    }

    @Override
    public final void onClick(View view) {
        String hostName = this.hostName;
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(hostName, "$hostName");
                BlockerManager blockerManager = mainActivity.blockerManager;
                if (blockerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockerManager");
                    throw null;
                }
                // extractHost can return an empty string; then nothing is written or logged, but
                // the activity still reloads its settings and shows the lists again.
                String host = BlockerManager.extractHost(hostName);
                if (host.length() != 0) {
                    SettingsStore settingsStore = blockerManager.settingsStore;
                    BrowserSettings loadedSettings = settingsStore.loadSettings();
                    // Both lists are copied into new ArrayLists, so the loaded settings object is
                    // not edited in place; removing a host that is not in the list changes
                    // nothing.
                    ArrayList blockedSites = new ArrayList(loadedSettings.customBlockedSites);
                    blockedSites.remove(host);
                    ArrayList unblockedSites = new ArrayList(loadedSettings.customUnblockedSites);
                    // The contains check keeps the unblocked list free of duplicates, for example
                    // when the same host is unblocked twice.
                    if (!unblockedSites.contains(host)) {
                        unblockedSites.add(host);
                    }
                    // Saves a copy of the loaded settings built with the two edited lists in their
                    // positions.
                    settingsStore.saveSettings(BrowserSettings.copy(loadedSettings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, blockedSites, unblockedSites, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -98305, 7));
                    blockerManager.logEvent("blocked_site_removed", host);
                }
                SettingsStore activitySettingsStore = mainActivity.settingsStore;
                if (activitySettingsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                    throw null;
                }
                // Refreshes mainActivity.settings from the activity's own settings store after the
                // write above, so the in-memory copy does not keep the old lists.
                mainActivity.settings = activitySettingsStore.loadSettings();
                h.f_2 customListsDialog = mainActivity.customListsDialog;
                // The dialog field may be null when no custom lists dialog is open, which is why
                // dismiss is guarded.
                if (customListsDialog != null) {
                    customListsDialog.dismiss();
                }
                mainActivity.showCustomLists();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(hostName, "$hostName");
                PasswordManager passwordManager = mainActivity.passwordManager;
                if (passwordManager != null) {
                    // requestPasswordThen receives a PermissionActionHandler built with code 2 and
                    // the host; what runs after the password step is decided by those two classes.
                    passwordManager.requestPasswordThen(new PermissionActionHandler(mainActivity, 2, hostName));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordManager");
                    throw null;
                }
            }
        }
    }
}
