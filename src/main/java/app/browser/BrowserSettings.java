/*
 * Holds every browser setting as a single value of thirty-five fields. The constructor throws on a
 * null in any required field. copy takes each field either from an existing snapshot or from its
 * own argument, chosen per field by a bit in mask or mask2, and then rebuilds through the
 * constructor. equals, hashCode and toString walk the fields in declaration order. Callers in this
 * program swap the whole object, as BlockerManager does with activity.settings on the UI thread.
 * They read single fields such as backendBaseUrl, deviceId and customerId from whichever snapshot
 * is current.
 */
package app.browser;


import java.util.ArrayList;
import java.util.List;

import font.loader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of all settings. Changes go through copy and are stored as a whole new
 * object. Every String and List field is non-null except passwordHash.
 */
public final class BrowserSettings {
    /**
     * ActivationManager uses this only when the System property browser.backendBaseUrl is unset.
     * copy has no argument for it, so a new base URL needs the constructor.
     */
    public final String backendBaseUrl;
    public final int blockSize;
    public final int skinTone;
    public final int blur;
    /**
     * Like backendBaseUrl, copy always carries this over, so it can only be set through the
     * constructor.
     */
    public final boolean morph;
    public final String personMode;
    public final String videoFilteringMode;
    public final boolean enabled;
    public final boolean desktopMode;
    public final boolean timeLimitEnabled;
    /**
     * Neither value is range-checked here, and nothing relates the two to each other. Both are
     * stored as given, so any bound must be kept by whoever builds the snapshot.
     */
    public final int idealDailyMinutes;
    public final int maxDailyMinutes;
    public final boolean protectionEnabled;
    /**
     * Null means no password is stored. The reset path in PasswordDialogListener writes null here.
     */
    public final String passwordHash;
    public final boolean adultBlockerEnabled;
    /**
     * Both site lists are kept exactly as passed in; the constructor makes no copy.
     */
    public final List<String> customBlockedSites;
    public final List<String> customUnblockedSites;
    /**
     * BlockerManager's saveState copies this in from BlockerState. When it is 0, refreshRemoteList
     * finds the list stale at once, because now minus 0 exceeds a day.
     */
    public final long lastRemoteRefresh;
    /**
     * Taken from BlockerState's remoteRefreshError by saveState, and checked non-null by both the
     * constructor and copy.
     */
    public final String remoteLoadError;
    public final boolean accountabilityEnabled;
    public final String accountabilityEmail;
    /**
     * copy offers no argument for this flag, so keeping bit 2097152 set is the only way to carry
     * it over.
     */
    public final boolean accountabilityNotifyOnBlocked;
    public final boolean lifeGoalsEnabled;
    public final String lifeGoal1;
    public final String lifeGoal2;
    public final String lifeGoal3;
    /**
     * Required non-null, but nothing here checks that it is a well-formed URL.
     */
    public final String searchEngineUrl;
    public final String grayscaleMode;
    /**
     * The grayscale start and end times are plain strings with no format check here, so parsing
     * them falls to whoever reads them.
     */
    public final String grayscaleStartTime;
    public final String grayscaleEndTime;
    public final boolean activated;
    /**
     * ActivationManager.checkLicense posts deviceId and customerId from the current snapshot as
     * device_id and customer_id.
     */
    public final String customerId;
    public final String deviceId;
    public final String planTier;
    /**
     * Set through mask2 bit 4 in copy, and the last value added in hashCode.
     */
    public final int maxDevices;

    /**
     * The parameter order matches the field order, and copy, equals, hashCode and toString all
     * follow that same order. Adding a field means updating each of them.
     */
    public BrowserSettings(String backendBaseUrl, int blockSize, int skinTone, int blur, boolean morph, String personMode, String videoFilteringMode, boolean enabled, boolean desktopMode, boolean timeLimitEnabled, int idealDailyMinutes, int maxDailyMinutes, boolean protectionEnabled, String passwordHash, boolean adultBlockerEnabled, List<String> customBlockedSites, List<String> customUnblockedSites, long lastRemoteRefresh, String remoteLoadError, boolean accountabilityEnabled, String accountabilityEmail, boolean accountabilityNotifyOnBlocked, boolean lifeGoalsEnabled, String lifeGoal1, String lifeGoal2, String lifeGoal3, String searchEngineUrl, String grayscaleMode, String grayscaleStartTime, String grayscaleEndTime, boolean activated, String customerId, String deviceId, String planTier, int maxDevices) {
        // Any null among these arguments throws here, so a settings object with a missing required
        // value is never built.
        Intrinsics.checkNotNullParameter(backendBaseUrl, "backendBaseUrl");
        Intrinsics.checkNotNullParameter(personMode, "personMode");
        Intrinsics.checkNotNullParameter(videoFilteringMode, "videoFilteringMode");
        Intrinsics.checkNotNullParameter(customBlockedSites, "customBlockedSites");
        Intrinsics.checkNotNullParameter(customUnblockedSites, "customUnblockedSites");
        Intrinsics.checkNotNullParameter(remoteLoadError, "remoteLoadError");
        Intrinsics.checkNotNullParameter(accountabilityEmail, "accountabilityEmail");
        Intrinsics.checkNotNullParameter(lifeGoal1, "lifeGoal1");
        Intrinsics.checkNotNullParameter(lifeGoal2, "lifeGoal2");
        Intrinsics.checkNotNullParameter(lifeGoal3, "lifeGoal3");
        Intrinsics.checkNotNullParameter(searchEngineUrl, "searchEngineUrl");
        Intrinsics.checkNotNullParameter(grayscaleMode, "grayscaleMode");
        Intrinsics.checkNotNullParameter(grayscaleStartTime, "grayscaleStartTime");
        Intrinsics.checkNotNullParameter(grayscaleEndTime, "grayscaleEndTime");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(planTier, "planTier");
        // Assignment starts only after every check has passed, so a failing check throws before
        // any field is set.
        this.backendBaseUrl = backendBaseUrl;
        this.blockSize = blockSize;
        this.skinTone = skinTone;
        this.blur = blur;
        this.morph = morph;
        this.personMode = personMode;
        this.videoFilteringMode = videoFilteringMode;
        this.enabled = enabled;
        this.desktopMode = desktopMode;
        this.timeLimitEnabled = timeLimitEnabled;
        this.idealDailyMinutes = idealDailyMinutes;
        this.maxDailyMinutes = maxDailyMinutes;
        this.protectionEnabled = protectionEnabled;
        this.passwordHash = passwordHash;
        this.adultBlockerEnabled = adultBlockerEnabled;
        // The reference is stored as it is. copy hands the same reference on whenever bit 32768
        // (or 65536 for the unblocked list) is set, so a chain of snapshots can share one list
        // object.
        this.customBlockedSites = customBlockedSites;
        this.customUnblockedSites = customUnblockedSites;
        this.lastRemoteRefresh = lastRemoteRefresh;
        this.remoteLoadError = remoteLoadError;
        this.accountabilityEnabled = accountabilityEnabled;
        this.accountabilityEmail = accountabilityEmail;
        this.accountabilityNotifyOnBlocked = accountabilityNotifyOnBlocked;
        this.lifeGoalsEnabled = lifeGoalsEnabled;
        this.lifeGoal1 = lifeGoal1;
        this.lifeGoal2 = lifeGoal2;
        this.lifeGoal3 = lifeGoal3;
        this.searchEngineUrl = searchEngineUrl;
        this.grayscaleMode = grayscaleMode;
        this.grayscaleStartTime = grayscaleStartTime;
        this.grayscaleEndTime = grayscaleEndTime;
        this.activated = activated;
        this.customerId = customerId;
        this.deviceId = deviceId;
        this.planTier = planTier;
        // Any int is accepted, zero and negative values included.
        this.maxDevices = maxDevices;
    }

    // A set bit in mask/mask2 keeps the current value; backendBaseUrl and morph are always kept
    public static BrowserSettings copy(BrowserSettings settings, int newBlockSize, int newSkinTone, int newBlur, String newPersonMode, String newVideoFilteringMode, boolean newEnabled, boolean newDesktopMode, boolean newTimeLimitEnabled, int newIdealDailyMinutes, int newMaxDailyMinutes, boolean newProtectionEnabled, String newPasswordHash, boolean newAdultBlockerEnabled, List newCustomBlockedSites, ArrayList newCustomUnblockedSites, long newLastRemoteRefresh, String newRemoteLoadError, boolean newAccountabilityEnabled, String newAccountabilityEmail, boolean newLifeGoalsEnabled, String newLifeGoal1, String newLifeGoal2, String newLifeGoal3, String newSearchEngineUrl, String newGrayscaleMode, String newGrayscaleStartTime, String newGrayscaleEndTime, boolean newActivated, String newCustomerId, String newDeviceId, String newPlanTier, int newMaxDevices, int mask, int mask2) {
        // Each bit's value follows the parameter's position: 2 is blockSize, 4 skinTone, 8 blur,
        // 32 personMode, and so on up to Integer.MIN_VALUE for customerId. mask2 bits 1, 2 and 4
        // cover deviceId, planTier and maxDevices. Bits 1 and 16 of mask are never read, because
        // backendBaseUrl and morph are always copied.
        String backendBaseUrl = settings.backendBaseUrl;
        // To change only deviceId, pass mask -1 and mask2 6. Every mask bit keeps its field, mask2
        // bit 1 is clear so newDeviceId is taken, and bits 2 and 4 keep planTier and maxDevices.
        // The other arguments are then ignored and may be anything, null included.
        int blockSize = (mask & 2) != 0 ? settings.blockSize : newBlockSize;
        int skinTone = (mask & 4) != 0 ? settings.skinTone : newSkinTone;
        int blur = (mask & 8) != 0 ? settings.blur : newBlur;
        boolean morph = settings.morph;
        // A field is replaced only when its bit is clear. So mask 0 with mask2 0 takes every value
        // from the arguments, except backendBaseUrl and morph, which are kept, and
        // accountabilityNotifyOnBlocked, which becomes false.
        String personMode = (mask & 32) != 0 ? settings.personMode : newPersonMode;
        String videoFilteringMode = (mask & 64) != 0 ? settings.videoFilteringMode : newVideoFilteringMode;
        boolean enabled = (mask & 128) != 0 ? settings.enabled : newEnabled;
        boolean desktopMode = (mask & 256) != 0 ? settings.desktopMode : newDesktopMode;
        boolean timeLimitEnabled = (mask & 512) != 0 ? settings.timeLimitEnabled : newTimeLimitEnabled;
        // For example, mask -3073 (every bit but 1024 and 2048) with mask2 7 lets
        // idealDailyMinutes and maxDailyMinutes both take new values and keeps every other field.
        int idealDailyMinutes = (mask & 1024) != 0 ? settings.idealDailyMinutes : newIdealDailyMinutes;
        int maxDailyMinutes = (mask & 2048) != 0 ? settings.maxDailyMinutes : newMaxDailyMinutes;
        // Example: mask -12289 has every bit set except 4096 and 8192. So only protectionEnabled
        // and passwordHash take the passed values, and with mask2 7 every other field is kept.
        boolean protectionEnabled = (mask & 4096) != 0 ? settings.protectionEnabled : newProtectionEnabled;
        // Clearing bit 8192 while passing null removes the stored hash. This is the only field
        // that may legitimately become null.
        String passwordHash = (mask & 8192) != 0 ? settings.passwordHash : newPasswordHash;
        boolean adultBlockerEnabled = (mask & 16384) != 0 ? settings.adultBlockerEnabled : newAdultBlockerEnabled;
        // With bit 32768 clear the snapshot gets newCustomBlockedSites. The argument is typed as a
        // raw List, so the compiler accepts it with any element type.
        List customBlockedSites = (mask & 32768) != 0 ? settings.customBlockedSites : newCustomBlockedSites;
        List customUnblockedSites = (mask & 65536) != 0 ? settings.customUnblockedSites : newCustomUnblockedSites;
        // Worked case from BlockerManager.saveState: mask -393217 is every bit but 131072 and
        // 262144, so only lastRemoteRefresh and remoteLoadError change. Bit 2097152 stays set, so
        // accountabilityNotifyOnBlocked is kept rather than reset to false.
        long lastRemoteRefresh = (mask & 131072) != 0 ? settings.lastRemoteRefresh : newLastRemoteRefresh;
        String remoteLoadError = (mask & 262144) != 0 ? settings.remoteLoadError : newRemoteLoadError;
        boolean accountabilityEnabled = (mask & 524288) != 0 ? settings.accountabilityEnabled : newAccountabilityEnabled;
        String accountabilityEmail = (mask & 1048576) != 0 ? settings.accountabilityEmail : newAccountabilityEmail;
        // There is no parameter for this field. When bit 2097152 is clear it becomes false rather
        // than taking a passed value.
        boolean accountabilityNotifyOnBlocked = (mask & 2097152) != 0 ? settings.accountabilityNotifyOnBlocked : false;
        boolean lifeGoalsEnabled = (mask & 4194304) != 0 ? settings.lifeGoalsEnabled : newLifeGoalsEnabled;
        String lifeGoal1 = (mask & 8388608) != 0 ? settings.lifeGoal1 : newLifeGoal1;
        String lifeGoal2 = (mask & 16777216) != 0 ? settings.lifeGoal2 : newLifeGoal2;
        String lifeGoal3 = (mask & 33554432) != 0 ? settings.lifeGoal3 : newLifeGoal3;
        String searchEngineUrl = (mask & 67108864) != 0 ? settings.searchEngineUrl : newSearchEngineUrl;
        // To switch only grayscaleMode, pass mask -134217729 (every bit but 1 << 27) with mask2 7.
        String grayscaleMode = (mask & 134217728) != 0 ? settings.grayscaleMode : newGrayscaleMode;
        String grayscaleStartTime = (mask & 268435456) != 0 ? settings.grayscaleStartTime : newGrayscaleStartTime;
        String grayscaleEndTime = (mask & 536870912) != 0 ? settings.grayscaleEndTime : newGrayscaleEndTime;
        // 1073741824 is 1 << 30. A mask of Integer.MAX_VALUE clears only bit 31 and so, with mask2
        // 7, replaces customerId alone.
        boolean activated = (mask & 1073741824) != 0 ? settings.activated : newActivated;
        // Integer.MIN_VALUE is bit 31, the last bit of an int. That is why the three remaining
        // fields move to mask2.
        String customerId = (mask & Integer.MIN_VALUE) != 0 ? settings.customerId : newCustomerId;
        // Only the low three bits of mask2 are read, and mask2 7 keeps all three of these fields.
        String deviceId = (mask2 & 1) != 0 ? settings.deviceId : newDeviceId;
        String planTier = (mask2 & 2) != 0 ? settings.planTier : newPlanTier;
        int maxDevices = (mask2 & 4) != 0 ? settings.maxDevices : newMaxDevices;
        settings.getClass();
        // These repeat the constructor checks on the merged values. A cleared bit paired with a
        // null argument fails here, naming the field.
        Intrinsics.checkNotNullParameter(backendBaseUrl, "backendBaseUrl");
        Intrinsics.checkNotNullParameter(personMode, "personMode");
        Intrinsics.checkNotNullParameter(videoFilteringMode, "videoFilteringMode");
        Intrinsics.checkNotNullParameter(customBlockedSites, "customBlockedSites");
        Intrinsics.checkNotNullParameter(customUnblockedSites, "customUnblockedSites");
        Intrinsics.checkNotNullParameter(remoteLoadError, "remoteLoadError");
        Intrinsics.checkNotNullParameter(accountabilityEmail, "accountabilityEmail");
        Intrinsics.checkNotNullParameter(lifeGoal1, "lifeGoal1");
        Intrinsics.checkNotNullParameter(lifeGoal2, "lifeGoal2");
        Intrinsics.checkNotNullParameter(lifeGoal3, "lifeGoal3");
        Intrinsics.checkNotNullParameter(searchEngineUrl, "searchEngineUrl");
        Intrinsics.checkNotNullParameter(grayscaleMode, "grayscaleMode");
        Intrinsics.checkNotNullParameter(grayscaleStartTime, "grayscaleStartTime");
        Intrinsics.checkNotNullParameter(grayscaleEndTime, "grayscaleEndTime");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(planTier, "planTier");
        // A new object is returned even when every bit is set. Mask -1 with mask2 7 gives a
        // snapshot equal to settings but not the same instance, and the constructor runs its
        // checks on it once more.
        return new BrowserSettings(backendBaseUrl, blockSize, skinTone, blur, morph, personMode, videoFilteringMode, enabled, desktopMode, timeLimitEnabled, idealDailyMinutes, maxDailyMinutes, protectionEnabled, passwordHash, adultBlockerEnabled, customBlockedSites, customUnblockedSites, lastRemoteRefresh, remoteLoadError, accountabilityEnabled, accountabilityEmail, accountabilityNotifyOnBlocked, lifeGoalsEnabled, lifeGoal1, lifeGoal2, lifeGoal3, searchEngineUrl, grayscaleMode, grayscaleStartTime, grayscaleEndTime, activated, customerId, deviceId, planTier, maxDevices);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field. The lists are compared by their elements, so two separately built
        // snapshots with the same values are equal.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof BrowserSettings)) {
            return false;
        }
        BrowserSettings settings2 = (BrowserSettings) obj;
        // Intrinsics.areEqual counts two nulls as equal, which matters only for passwordHash: two
        // snapshots without a password match there. Lists compare through List.equals, so the same
        // sites in a different order make the snapshots unequal.
        if (!Intrinsics.areEqual(this.backendBaseUrl, settings2.backendBaseUrl) || this.blockSize != settings2.blockSize || this.skinTone != settings2.skinTone || this.blur != settings2.blur || this.morph != settings2.morph || !Intrinsics.areEqual(this.personMode, settings2.personMode) || !Intrinsics.areEqual(this.videoFilteringMode, settings2.videoFilteringMode) || this.enabled != settings2.enabled || this.desktopMode != settings2.desktopMode || this.timeLimitEnabled != settings2.timeLimitEnabled || this.idealDailyMinutes != settings2.idealDailyMinutes || this.maxDailyMinutes != settings2.maxDailyMinutes || this.protectionEnabled != settings2.protectionEnabled || !Intrinsics.areEqual(this.passwordHash, settings2.passwordHash) || this.adultBlockerEnabled != settings2.adultBlockerEnabled || !Intrinsics.areEqual(this.customBlockedSites, settings2.customBlockedSites) || !Intrinsics.areEqual(this.customUnblockedSites, settings2.customUnblockedSites) || this.lastRemoteRefresh != settings2.lastRemoteRefresh || !Intrinsics.areEqual(this.remoteLoadError, settings2.remoteLoadError) || this.accountabilityEnabled != settings2.accountabilityEnabled || !Intrinsics.areEqual(this.accountabilityEmail, settings2.accountabilityEmail) || this.accountabilityNotifyOnBlocked != settings2.accountabilityNotifyOnBlocked || this.lifeGoalsEnabled != settings2.lifeGoalsEnabled || !Intrinsics.areEqual(this.lifeGoal1, settings2.lifeGoal1) || !Intrinsics.areEqual(this.lifeGoal2, settings2.lifeGoal2) || !Intrinsics.areEqual(this.lifeGoal3, settings2.lifeGoal3) || !Intrinsics.areEqual(this.searchEngineUrl, settings2.searchEngineUrl) || !Intrinsics.areEqual(this.grayscaleMode, settings2.grayscaleMode) || !Intrinsics.areEqual(this.grayscaleStartTime, settings2.grayscaleStartTime) || !Intrinsics.areEqual(this.grayscaleEndTime, settings2.grayscaleEndTime) || this.activated != settings2.activated || !Intrinsics.areEqual(this.customerId, settings2.customerId) || !Intrinsics.areEqual(this.deviceId, settings2.deviceId) || !Intrinsics.areEqual(this.planTier, settings2.planTier) || this.maxDevices != settings2.maxDevices) {
            return false;
        }
        return true;
    }

    /**
     * Equal snapshots must hash equally. A field compared in equals but left out here keeps that
     * rule, while a field hashed here but not compared in equals would break it.
     */
    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, in field order, using 31 as the multiplier,
        // so equal snapshots hash equally. backendBaseUrl cannot be null because the constructor
        // rejects it.
        int result = this.backendBaseUrl.hashCode() * 31;
        // Each HashCombiner helper is given the running value and the multiplier 31 along with one
        // field. The nesting below is that chain written inside out, innermost call first.
        int blockSizeHash = HashCombiner.combine(this.blockSize, result, 31);
        int skinToneHash = HashCombiner.combine(this.skinTone, blockSizeHash, 31);
        int flagsHash = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.combine(this.blur, skinToneHash, 31), 31, this.morph), 31, this.personMode), 31, this.videoFilteringMode), 31, this.enabled), 31, this.desktopMode), 31, this.timeLimitEnabled);
        int idealHash = HashCombiner.combine(this.idealDailyMinutes, flagsHash, 31);
        int protectionHash = HashCombiner.mixBoolean(HashCombiner.combine(this.maxDailyMinutes, idealHash, 31), 31, this.protectionEnabled);
        String passwordHash = this.passwordHash;
        // passwordHash is the only nullable field and contributes 0 when null.
        int adultBlockerHash = HashCombiner.mixBoolean((protectionHash + (passwordHash == null ? 0 : passwordHash.hashCode())) * 31, 31, this.adultBlockerEnabled);
        // Both lists are folded in by their own hashCode and a multiply rather than through
        // HashCombiner; List.hashCode depends on element order, as equals does.
        int blockedSitesHash = (this.customBlockedSites.hashCode() + adultBlockerHash) * 31;
        int restHash = HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.mixLong((this.customUnblockedSites.hashCode() + blockedSitesHash) * 31, 31, this.lastRemoteRefresh), 31, this.remoteLoadError), 31, this.accountabilityEnabled), 31, this.accountabilityEmail), 31, this.accountabilityNotifyOnBlocked), 31, this.lifeGoalsEnabled), 31, this.lifeGoal1), 31, this.lifeGoal2), 31, this.lifeGoal3), 31, this.searchEngineUrl), 31, this.grayscaleMode), 31, this.grayscaleStartTime), 31, this.grayscaleEndTime), 31, this.activated), 31, this.customerId), 31, this.deviceId), 31, this.planTier);
        // maxDevices is the last field and is added without a further multiply.
        return Integer.hashCode(this.maxDevices) + restHash;
    }

    /**
     * The output carries every value as stored, passwordHash, customerId and deviceId included.
     */
    @Override
    public final String toString() {
        // Lists every field in declaration order under the label shown, with null values printed
        // as null.
        return "ClearVisiSettings(backendBaseUrl=" + this.backendBaseUrl + ", blockSize=" + this.blockSize + ", skinTone=" + this.skinTone + ", blur=" + this.blur
                + ", morph=" + this.morph + ", personMode=" + this.personMode + ", videoFilteringMode=" + this.videoFilteringMode + ", enabled=" + this.enabled
                + ", desktopMode=" + this.desktopMode + ", timeLimitEnabled=" + this.timeLimitEnabled + ", idealDailyMinutes=" + this.idealDailyMinutes + ", maxDailyMinutes="
                + this.maxDailyMinutes + ", protectionEnabled=" + this.protectionEnabled + ", passwordHash=" + this.passwordHash + ", adultBlockerEnabled=" + this.adultBlockerEnabled
                + ", customBlockedSites=" + this.customBlockedSites + ", customUnblockedSites=" + this.customUnblockedSites + ", lastRemoteRefresh=" + this.lastRemoteRefresh
                + ", remoteLoadError=" + this.remoteLoadError + ", accountabilityEnabled=" + this.accountabilityEnabled + ", accountabilityEmail=" + this.accountabilityEmail
                + ", accountabilityNotifyOnBlocked=" + this.accountabilityNotifyOnBlocked + ", lifeGoalsEnabled=" + this.lifeGoalsEnabled + ", lifeGoal1=" + this.lifeGoal1
                + ", lifeGoal2=" + this.lifeGoal2 + ", lifeGoal3=" + this.lifeGoal3 + ", searchEngineUrl=" + this.searchEngineUrl + ", grayscaleMode=" + this.grayscaleMode
                + ", grayscaleStartTime=" + this.grayscaleStartTime + ", grayscaleEndTime=" + this.grayscaleEndTime + ", activated=" + this.activated + ", customerId=" + this.customerId
                + ", deviceId=" + this.deviceId + ", planTier=" + this.planTier + ", maxDevices=" + this.maxDevices + ")";
    }
}
