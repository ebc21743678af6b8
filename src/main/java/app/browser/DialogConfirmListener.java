/*
 * Each branch casts the captured input and owner to the types it needs, so a constructor argument
 * of the wrong type fails with ClassCastException only when OK is clicked. The block branch edits
 * both custom site lists through the blocker manager's settings store, logs the addition,
 * refreshes the activity's settings and confirms with a toast. The password branch compares the
 * typed text, and the last branch hands a URL to an external viewer.
 */
package app.browser;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.clearvisi.browser.MainActivity;

import app.security.PasswordManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Shared dialog OK handler. Type 0 adds a typed site to the block list, 1 checks a password, and
 * any other value opens a download URL. The two-argument constructor fixes type 1. The
 * three-argument one takes input first and owner last.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector; only 0 and 1 are matched explicitly, so negative values and values above 1
     * all reach the download branch.
     */
    public final int type;
    /**
     * MainActivity for type 0, PasswordManager for type 1, and UpdateChecker for every other type.
     */
    public final Object owner;
    /**
     * An EditText for types 0 and 1; for other types it is the download URL as a String.
     */
    public final Object input;

    public DialogConfirmListener(PasswordManager owner, EditText input) {
        this.type = 1;
        this.owner = owner;
        this.input = input;
    }

    public DialogConfirmListener(Object input, int type, Object owner) {
        this.type = type;
        this.input = input;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                EditText input = (EditText) this.input;
                Intrinsics.checkNotNullParameter(input, "$input");
                MainActivity mainActivity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Trimmed and lower-cased with Locale.ROOT so the result does not depend on the
                // device language, e.g. "  Example.COM " becomes "example.com".
                String enteredSite = StringsKt.trim(input.getText().toString()).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(enteredSite, "toLowerCase(...)");
                // Empty or whitespace-only input does nothing: no write, no reload and no toast.
                if (enteredSite.length() > 0) {
                    BlockerManager blockerManager = mainActivity.blockerManager;
                    if (blockerManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blockerManager");
                        throw null;
                    }
                    String hostName = BlockerManager.extractHost(enteredSite);
                    // If no host can be extracted, the settings are still reloaded and the toast
                    // still reports the entered text as added.
                    if (hostName.length() != 0) {
                        SettingsStore settingsStore = blockerManager.settingsStore;
                        BrowserSettings loadedSettings = settingsStore.loadSettings();
                        ArrayList unblockedSites = new ArrayList(loadedSettings.customUnblockedSites);
                        // The host is taken out of the unblocked list so the same host never stays
                        // in both lists after this save.
                        unblockedSites.remove(hostName);
                        Iterable blockedSites = loadedSettings.customBlockedSites;
                        Intrinsics.checkNotNullParameter(blockedSites, "<this>");
                        LinkedHashSet blockedSet;
                        // A LinkedHashSet keeps the stored order and drops duplicates, so adding a
                        // host already present leaves the list unchanged: [a, b] plus b stays [a,
                        // b], and [a] plus b becomes [a, b].
                        if (blockedSites instanceof Collection) {
                            blockedSet = new LinkedHashSet<>((Collection) blockedSites);
                        } else {
                            blockedSet = new LinkedHashSet<>();
                            CollectionsKt.toCollection(blockedSites, blockedSet);
                        }
                        blockedSet.add(hostName);
                        // Saves a copy of the loaded settings with the deduplicated blocked set
                        // turned back into a List and the trimmed unblocked list.
                        settingsStore.saveSettings(BrowserSettings.copy(loadedSettings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, CollectionsKt.toList(blockedSet), unblockedSites, 0L, null, false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -98305, 7));
                        blockerManager.logEvent("blocked_site_added", hostName);
                    }
                    SettingsStore activitySettingsStore = mainActivity.settingsStore;
                    if (activitySettingsStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                        throw null;
                    }
                    mainActivity.settings = activitySettingsStore.loadSettings();
                    // The toast names the trimmed, lower-cased entry, not the extracted host.
                    Toast.makeText(mainActivity, enteredSite.concat(" added to blocked sites"), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                PasswordManager passwordManager = (PasswordManager) owner;
                Intrinsics.checkNotNullParameter(passwordManager, "this$0");
                EditText input = (EditText) this.input;
                Intrinsics.checkNotNullParameter(input, "$input");
                // On a match, requestPassword is called with DetectorSupplier.noneProvider; a
                // mismatch only shows a short toast.
                if (passwordManager.checkPassword(input.getText().toString())) {
                    passwordManager.requestPassword(DetectorSupplier.noneProvider);
                } else {
                    Toast.makeText(passwordManager.context, "Incorrect password", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                String downloadUrl = (String) this.input;
                Intrinsics.checkNotNullParameter(downloadUrl, "$downloadUrl");
                app.update.UpdateChecker updateChecker = (app.update.UpdateChecker) owner;
                Intrinsics.checkNotNullParameter(updateChecker, "this$0");
                // Hands the URL to whatever app handles ACTION_VIEW for it, started from the
                // update checker's context; with no such app, a short toast instead of a crash.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
                try {
                    updateChecker.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(updateChecker.context, "Cannot open the download link", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
