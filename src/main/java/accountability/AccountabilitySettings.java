/*
 * Holds an immutable snapshot of one user's accountability and filtering settings: contact
 * strings, five feature toggles, a settings snapshot text with its own update time, and created
 * and updated times. New users get defaults from the one-argument constructor. Changes are made by
 * building a new instance, usually through copy$default, which takes each field either from the
 * caller or from an existing instance. equals, hashCode and toString all span the full set of
 * fields.
 */
package accountability;

import kotlin.jvm.internal.Intrinsics;

import font.loader.HashCombiner;


public final class AccountabilitySettings {
    public final String localUserId;
    public final boolean accountabilityEnabled;
    public final String accountabilityEmail;
    public final String displayName;
    public final String accountabilityContactInfo;
    public final boolean accountabilityDailyDigestEnabled;
    public final boolean accountabilityNotifyOnBlocked;
    public final boolean filteringEnabled;
    public final boolean pornographicSiteBlockerEnabled;
    public final boolean protectionEnabled;
    public final String settingsSnapshotText;
    public final long settingsSnapshotUpdatedAt;
    public final long createdAt;
    public final long updatedAt;

    /**
     * Defaults: accountability off, empty email, name and contact, daily digest on,
     * notify-on-blocked off, filtering on, site blocker on, protection off, empty snapshot text.
     * Snapshot time and createdAt are 0, while updatedAt is the current time.
     */
    public AccountabilitySettings(String localUserId) {
        this(localUserId, false, "", "", "", true, false, true, true, false, "", 0L, 0L, System.currentTimeMillis());
    }

    /**
     * Only the five string fields are checked for null. Booleans and times are stored as given,
     * with no check on email format or on the order of the times.
     */
    public AccountabilitySettings(String localUserId, boolean accountabilityEnabled, String accountabilityEmail, String displayName, String accountabilityContactInfo, boolean accountabilityDailyDigestEnabled, boolean accountabilityNotifyOnBlocked, boolean filteringEnabled, boolean pornographicSiteBlockerEnabled, boolean protectionEnabled, String settingsSnapshotText, long settingsSnapshotUpdatedAt, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(localUserId, "localUserId");
        Intrinsics.checkNotNullParameter(accountabilityEmail, "accountabilityEmail");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(accountabilityContactInfo, "accountabilityContactInfo");
        Intrinsics.checkNotNullParameter(settingsSnapshotText, "settingsSnapshotText");
        this.localUserId = localUserId;
        this.accountabilityEnabled = accountabilityEnabled;
        this.accountabilityEmail = accountabilityEmail;
        this.displayName = displayName;
        this.accountabilityContactInfo = accountabilityContactInfo;
        this.accountabilityDailyDigestEnabled = accountabilityDailyDigestEnabled;
        this.accountabilityNotifyOnBlocked = accountabilityNotifyOnBlocked;
        this.filteringEnabled = filteringEnabled;
        this.pornographicSiteBlockerEnabled = pornographicSiteBlockerEnabled;
        this.protectionEnabled = protectionEnabled;
        this.settingsSnapshotText = settingsSnapshotText;
        this.settingsSnapshotUpdatedAt = settingsSnapshotUpdatedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Each set bit of the mask keeps the current value of the matching field instead of the given one.
    public static AccountabilitySettings copy$default(AccountabilitySettings accountabilitySettings, String localUserId, boolean accountabilityEnabled, String accountabilityEmail, String displayName, String accountabilityContactInfo, boolean accountabilityDailyDigestEnabled, boolean accountabilityNotifyOnBlocked, boolean filteringEnabled, boolean pornographicSiteBlockerEnabled, boolean protectionEnabled, String settingsSnapshotText, long settingsSnapshotUpdatedAt, long createdAt, long updatedAt, int mask) {
        // Bit values follow field order: 1 localUserId, 2 accountabilityEnabled, 4 email, 8
        // displayName, 16 contact info, 32 daily digest, 64 notify-on-blocked, 128 filtering, 256
        // site blocker, 512 protection, 1024 snapshot text, 2048 snapshot time, 4096 createdAt,
        // 8192 updatedAt.
        String userId;
        if ((mask & 1) != 0) {
            userId = accountabilitySettings.localUserId;
        } else {
            userId = localUserId;
        }
        // Example: mask 16381 (all fourteen bits except 2) copies every field from the source
        // except accountabilityEnabled, which comes from the argument. Mask 16383 returns an equal
        // copy.
        boolean enabled = (mask & 2) != 0 ? accountabilitySettings.accountabilityEnabled : accountabilityEnabled;
        String email;
        if ((mask & 4) != 0) {
            email = accountabilitySettings.accountabilityEmail;
        } else {
            email = accountabilityEmail;
        }
        String name;
        if ((mask & 8) != 0) {
            name = accountabilitySettings.displayName;
        } else {
            name = displayName;
        }
        String contactInfo;
        if ((mask & 16) != 0) {
            contactInfo = accountabilitySettings.accountabilityContactInfo;
        } else {
            contactInfo = accountabilityContactInfo;
        }
        boolean dailyDigest = (mask & 32) != 0 ? accountabilitySettings.accountabilityDailyDigestEnabled : accountabilityDailyDigestEnabled;
        boolean notifyOnBlocked = (mask & 64) != 0 ? accountabilitySettings.accountabilityNotifyOnBlocked : accountabilityNotifyOnBlocked;
        boolean filtering = (mask & 128) != 0 ? accountabilitySettings.filteringEnabled : filteringEnabled;
        boolean siteBlocker = (mask & 256) != 0 ? accountabilitySettings.pornographicSiteBlockerEnabled : pornographicSiteBlockerEnabled;
        boolean protection = (mask & 512) != 0 ? accountabilitySettings.protectionEnabled : protectionEnabled;
        String snapshotText;
        if ((mask & 1024) != 0) {
            snapshotText = accountabilitySettings.settingsSnapshotText;
        } else {
            snapshotText = settingsSnapshotText;
        }
        long snapshotUpdatedAt = (mask & 2048) != 0 ? accountabilitySettings.settingsSnapshotUpdatedAt : settingsSnapshotUpdatedAt;
        long created = (mask & 4096) != 0 ? accountabilitySettings.createdAt : createdAt;
        long updated = (mask & 8192) != 0 ? accountabilitySettings.updatedAt : updatedAt;
        // With mask 0 no field of the source is read, so this call is what makes a null source
        // throw.
        accountabilitySettings.getClass();
        // These checks repeat the constructor's. A null string argument whose mask bit is clear
        // fails here with that parameter's name.
        Intrinsics.checkNotNullParameter(userId, "localUserId");
        Intrinsics.checkNotNullParameter(email, "accountabilityEmail");
        Intrinsics.checkNotNullParameter(name, "displayName");
        Intrinsics.checkNotNullParameter(contactInfo, "accountabilityContactInfo");
        Intrinsics.checkNotNullParameter(snapshotText, "settingsSnapshotText");
        return new AccountabilitySettings(userId, enabled, email, name, contactInfo, dailyDigest, notifyOnBlocked, filtering, siteBlocker, protection, snapshotText, snapshotUpdatedAt, created, updated);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountabilitySettings)) {
            return false;
        }
        AccountabilitySettings accountabilitySettings = (AccountabilitySettings) obj;
        // Every field takes part: strings through areEqual, booleans and times by value. The first
        // difference ends the check.
        if (!Intrinsics.areEqual(this.localUserId, accountabilitySettings.localUserId) || this.accountabilityEnabled != accountabilitySettings.accountabilityEnabled || !Intrinsics.areEqual(this.accountabilityEmail, accountabilitySettings.accountabilityEmail) || !Intrinsics.areEqual(this.displayName, accountabilitySettings.displayName) || !Intrinsics.areEqual(this.accountabilityContactInfo, accountabilitySettings.accountabilityContactInfo) || this.accountabilityDailyDigestEnabled != accountabilitySettings.accountabilityDailyDigestEnabled || this.accountabilityNotifyOnBlocked != accountabilitySettings.accountabilityNotifyOnBlocked || this.filteringEnabled != accountabilitySettings.filteringEnabled || this.pornographicSiteBlockerEnabled != accountabilitySettings.pornographicSiteBlockerEnabled || this.protectionEnabled != accountabilitySettings.protectionEnabled || !Intrinsics.areEqual(this.settingsSnapshotText, accountabilitySettings.settingsSnapshotText) || this.settingsSnapshotUpdatedAt != accountabilitySettings.settingsSnapshotUpdatedAt || this.createdAt != accountabilitySettings.createdAt || this.updatedAt != accountabilitySettings.updatedAt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from localUserId's hash times 31, then folds each further field into the value in
        // declaration order through HashCombiner with multiplier 31. updatedAt's hash is added
        // last. Because it uses the same fields as equals, equal settings hash alike.
        return Long.hashCode(this.updatedAt) + HashCombiner.mixLong(HashCombiner.mixLong(HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixBoolean(this.localUserId.hashCode() * 31, 31, this.accountabilityEnabled), 31, this.accountabilityEmail), 31, this.displayName), 31, this.accountabilityContactInfo), 31, this.accountabilityDailyDigestEnabled), 31, this.accountabilityNotifyOnBlocked), 31, this.filteringEnabled), 31, this.pornographicSiteBlockerEnabled), 31, this.protectionEnabled), 31, this.settingsSnapshotText), 31, this.settingsSnapshotUpdatedAt), 31, this.createdAt);
    }

    public String toString() {
        // The email and contact info appear verbatim in this text.
        return "AccountabilitySettings(localUserId=" + this.localUserId + ", accountabilityEnabled=" + this.accountabilityEnabled + ", accountabilityEmail=" + this.accountabilityEmail + ", displayName=" + this.displayName + ", accountabilityContactInfo=" + this.accountabilityContactInfo + ", accountabilityDailyDigestEnabled=" + this.accountabilityDailyDigestEnabled + ", accountabilityNotifyOnBlocked=" + this.accountabilityNotifyOnBlocked + ", filteringEnabled=" + this.filteringEnabled + ", pornographicSiteBlockerEnabled=" + this.pornographicSiteBlockerEnabled + ", protectionEnabled=" + this.protectionEnabled + ", settingsSnapshotText=" + this.settingsSnapshotText + ", settingsSnapshotUpdatedAt=" + this.settingsSnapshotUpdatedAt + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
