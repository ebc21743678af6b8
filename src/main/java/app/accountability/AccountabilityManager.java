/*
 * Holds the current accountability settings and writes them, and events, to Firestore. The
 * constructor restores settings from the prefs JSON and falls back to fresh settings for the
 * store's local user id. saveAccountability builds a new settings object and diffs it against the
 * old one into change messages. It then writes the document and leaves the follow-up to
 * SettingsContinuation once the write succeeds. logEvent builds an event and sends it only when
 * accountability is on or forced; BlockerManager calls it for blocker events. settings is replaced
 * whole, and each method reads it once, so one call sees a single snapshot.
 */
package app.accountability;

import android.content.Context;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import accountability.AccountabilityEvent;
import accountability.AccountabilitySettings;
import accountability.SettingsContinuation;
import accountability.SettingsSaveCallback;
import app.browser.SettingsStore;
import kotlin.jvm.functions.Function1;

/**
 * The accountability partner's settings and the event log that reaches the partner. Settings are
 * kept in the accountability prefs (SettingsStore kind 1, key "settings") and written to Firestore
 * ("accountability_settings/<localUserId>"); events go to "accountability_events" while
 * accountability is on.
 */
public final class AccountabilityManager {
    public static final String APP_VERSION = "0.1.0 (2)";

    public final Context context;
    public final SettingsStore settingsStore;
    public final FirebaseFirestore firestore;
    /**
     * A new id for each manager instance; every event this instance logs carries it, so its events
     * can be grouped together.
     */
    public final String sessionId = UUID.randomUUID().toString();
    /**
     * volatile so that a settings object assigned on one thread is seen by the next read on
     * another. Readers copy it to a local once and use that snapshot throughout.
     */
    public volatile AccountabilitySettings settings;

    public AccountabilityManager(Context context) {
        this.context = context;
        this.settingsStore = new SettingsStore(context, 1);
        this.firestore = FirebaseFirestore.getInstance(context);
        // Read before the saved JSON and used only when no usable saved settings exist.
        String localUserId = this.settingsStore.getLocalUserId();
        AccountabilitySettings stored = null;
        String json = this.settingsStore.prefs.getString("settings", null);
        if (json != null) {
            try {
                stored = new Gson().fromJson(json, AccountabilitySettings.class);
            } catch (Exception e) {
                Log.e("Accountability", "Failed to read saved settings", e);
            }
        }
        // A saved object whose localUserId is null is discarded as a whole, not merged with the
        // fresh one. A parse failure lands here too, since stored stays null.
        this.settings = stored != null && stored.localUserId != null ? stored : new AccountabilitySettings(localUserId);
    }

    public String getLocalUserId() {
        return this.settings.localUserId;
    }

    /**
     * Saves the settings the filter dialog gives. Each visible change becomes a "settings_changed"
     * event once the write has succeeded (SettingsContinuation phase 0); onComplete gets true or false.
     */
    public void saveAccountability(boolean enabled, String email, String displayName, String contactInfo, boolean notifyOnBlocked, boolean filteringEnabled, boolean siteBlockerEnabled, boolean protectionEnabled, Function1 onComplete) {
        AccountabilitySettings old = this.settings;
        long now = System.currentTimeMillis();
        // now is read once and reused, so the times passed to the copy match. A createdAt of 0
        // counts as never saved and is replaced by now. With filter on, blocker off and protection
        // on, the snapshot reads "Image filter on, site blocker off, password protection on".
        String snapshot = "Image filter " + onOff(filteringEnabled) + ", site blocker " + onOff(siteBlockerEnabled) + ", password protection " + onOff(protectionEnabled);
        // Mask 1 | 32 keeps the user id and the daily digest choice, which this dialog does not show.
        AccountabilitySettings updated = AccountabilitySettings.copy$default(old, null, enabled, email, displayName, contactInfo, false, notifyOnBlocked, filteringEnabled, siteBlockerEnabled, protectionEnabled, snapshot, now, old.createdAt != 0L ? old.createdAt : now, now, 1 | 32);
        // Entries follow a fixed order and cover only fields that differ. Saving unchanged values
        // still writes the document but yields an empty list. Turning on only the site blocker
        // gives the single entry "Site blocker turned on".
        ArrayList<String> changes = new ArrayList<>();
        if (old.accountabilityEnabled != updated.accountabilityEnabled) {
            changes.add("Accountability turned " + onOff(updated.accountabilityEnabled));
        }
        // String.equals is exact, so changing only the letter case of the email still counts as a
        // change.
        if (!old.accountabilityEmail.equals(updated.accountabilityEmail)) {
            changes.add("Partner email changed to " + updated.accountabilityEmail);
        }
        if (!old.displayName.equals(updated.displayName)) {
            changes.add("Display name changed to " + updated.displayName);
        }
        if (!old.accountabilityContactInfo.equals(updated.accountabilityContactInfo)) {
            changes.add("Contact info changed to " + updated.accountabilityContactInfo);
        }
        if (old.filteringEnabled != updated.filteringEnabled) {
            changes.add("Image filter turned " + onOff(updated.filteringEnabled));
        }
        if (old.pornographicSiteBlockerEnabled != updated.pornographicSiteBlockerEnabled) {
            changes.add("Site blocker turned " + onOff(updated.pornographicSiteBlockerEnabled));
        }
        if (old.protectionEnabled != updated.protectionEnabled) {
            changes.add("Password protection turned " + onOff(updated.protectionEnabled));
        }
        // The document id is the local user id, and set without merge options replaces the whole
        // document, so each save overwrites the previous one. The failure callback gets onComplete
        // directly, while the success path receives it inside the continuation together with the
        // new settings and changes.
        this.firestore.collection("accountability_settings").document(updated.localUserId).set(toMap(updated))
                .addOnSuccessListener(new SettingsSaveCallback(0, new SettingsContinuation(this, updated, changes, onComplete, 0)))
                .addOnFailureListener(new SettingsSaveCallback(1, onComplete));
    }

    /**
     * Shorthand for events that have no host.
     */
    public AccountabilityEvent logEvent(String eventType, String url, String details, boolean force) {
        return logEvent(eventType, url, null, details, force);
    }

    /**
     * Makes an event (ten days to live) and writes it to Firestore when accountability is on or
     * force is set (accountability was just switched on); returns it.
     */
    public AccountabilityEvent logEvent(String eventType, String url, String host, String details, boolean force) {
        AccountabilitySettings current = this.settings;
        // The event is built even when nothing is sent, and it is returned either way, so
        // BlockerManager keeps its local copy whether or not accountability is on.
        AccountabilityEvent event = new AccountabilityEvent(current.localUserId, eventType, url, host, details, APP_VERSION, this.sessionId, 0);
        if (current.accountabilityEnabled || force) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("localUserId", event.localUserId);
            // The partner email comes from the current settings, not from the event.
            data.put("accountabilityEmail", current.accountabilityEmail);
            data.put("eventType", event.eventType);
            data.put("url", event.url);
            data.put("host", event.host);
            data.put("details", event.details);
            data.put("appVersion", event.appVersion);
            data.put("sessionId", event.sessionId);
            data.put("timestamp", event.timestamp);
            data.put("expiresAt", event.expiresAt);
            // add gives the document an automatic id and runs asynchronously. This method returns
            // before the write ends, and only a failure is noticed, through the log.
            this.firestore.collection("accountability_events").add(data)
                    .addOnFailureListener(e -> Log.e("Accountability", "Error logging event " + eventType, e));
        }
        return event;
    }

    /**
     * Writes every settings field, including the daily digest flag the dialog never changes, so
     * the stored document mirrors the whole object.
     */
    private static Map<String, Object> toMap(AccountabilitySettings s) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("localUserId", s.localUserId);
        data.put("accountabilityEnabled", s.accountabilityEnabled);
        data.put("accountabilityEmail", s.accountabilityEmail);
        data.put("displayName", s.displayName);
        data.put("accountabilityContactInfo", s.accountabilityContactInfo);
        data.put("accountabilityDailyDigestEnabled", s.accountabilityDailyDigestEnabled);
        data.put("accountabilityNotifyOnBlocked", s.accountabilityNotifyOnBlocked);
        data.put("filteringEnabled", s.filteringEnabled);
        data.put("pornographicSiteBlockerEnabled", s.pornographicSiteBlockerEnabled);
        data.put("protectionEnabled", s.protectionEnabled);
        data.put("settingsSnapshotText", s.settingsSnapshotText);
        data.put("settingsSnapshotUpdatedAt", s.settingsSnapshotUpdatedAt);
        data.put("createdAt", s.createdAt);
        data.put("updatedAt", s.updatedAt);
        return data;
    }

    private static String onOff(boolean on) {
        return on ? "on" : "off";
    }
}
