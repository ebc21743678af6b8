/*
 * Persists the browser's settings in Android SharedPreferences and converts them to and from a
 * BrowserSettings object. The constructor's kind chooses which preferences file backs the
 * instance. loadSettings reads every key with a fixed default and builds BrowserSettings
 * positionally; saveSettings writes every field back through one editor. The two custom site lists
 * are stored as JSON strings through Gson, and getLocalUserId keeps a random identifier in the
 * same file.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class SettingsStore {
   public final SharedPreferences prefs;
   /**
    * Shared by loadSettings and saveSettings to convert the site lists to and from JSON.
    */
   public final Gson gson;

   /**
    * Both files are opened with MODE_PRIVATE, so only this app can read them.
    */
   public SettingsStore(Context context, int kind) {
      // Kind 1 opens the accountability store, any other kind the browser settings
      switch (kind) {
         case 1:
            this.prefs = context.getSharedPreferences("accountability_prefs", Context.MODE_PRIVATE);
            this.gson = new Gson();
            return;
         default:
            this.prefs = context.getSharedPreferences("clearvisi_settings", Context.MODE_PRIVATE);
            this.gson = new Gson();
            return;
      }
   }

   /**
    * The first call stores a new random UUID with apply, which writes to disk asynchronously. The
    * in-memory value is visible at once, so later calls return the same ID.
    */
   public String getLocalUserId() {
      String existing = this.prefs.getString("local_user_id", null);
      if (existing == null) {
         String newId = UUID.randomUUID().toString();
         this.prefs.edit().putString("local_user_id", newId).apply();
         return newId;
      } else {
         return existing;
      }
   }

   public BrowserSettings loadSettings() {
      // The custom lists default to "[]", which Gson parses as an empty list; a stored null also
      // falls back to "[]".
      String storedBlocked = this.prefs.getString("customBlockedSites", "[]");
      String blockedJson = storedBlocked;
      if (storedBlocked == null) {
         blockedJson = "[]";
      }

      String storedUnblocked = this.prefs.getString("customUnblockedSites", "[]");
      String unblockedJson = storedUnblocked;
      if (storedUnblocked == null) {
         unblockedJson = "[]";
      }

      // The list type comes from StringListTypeToken and is used to parse both site lists.
      StringListTypeToken type = new StringListTypeToken();
      String storedBackendBaseUrl = this.prefs.getString("backendBaseUrl", "local://on-device");
      String backendBaseUrl = storedBackendBaseUrl;
      if (storedBackendBaseUrl == null) {
         backendBaseUrl = "local://on-device";
      }

      // Numeric defaults: blockSize 0, skinTone 50 and blur 0.
      int blockSize = this.prefs.getInt("blockSize", 0);
      int skinTone = this.prefs.getInt("skinTone", 50);
      int blur = this.prefs.getInt("blur", 0);
      boolean morph = this.prefs.getBoolean("morph", true);
      // The default "shopping" is not "off", so image processing in the web client is active until
      // the user changes it.
      String storedPersonMode = this.prefs.getString("personMode", "shopping");
      String personMode = storedPersonMode;
      if (storedPersonMode == null) {
         personMode = "shopping";
      }

      String storedVideoFilteringMode = this.prefs.getString("videoFilteringMode", "off");
      String videoFilteringMode = storedVideoFilteringMode;
      if (storedVideoFilteringMode == null) {
         videoFilteringMode = "off";
      }

      // Filtering is on by default, whereas the adult blocker and the time limit are off.
      boolean enabled = this.prefs.getBoolean("enabled", true);
      boolean desktopMode = this.prefs.getBoolean("desktopMode", false);
      boolean timeLimitEnabled = this.prefs.getBoolean("timeLimitEnabled", false);
      // Daily limits default to 60 minutes ideal and 120 minutes maximum.
      int idealDailyMinutes = this.prefs.getInt("idealDailyMinutes", 60);
      int maxDailyMinutes = this.prefs.getInt("maxDailyMinutes", 120);
      boolean protectionEnabled = this.prefs.getBoolean("protectionEnabled", false);
      // passwordHash has no default and stays null when unset.
      String passwordHash = this.prefs.getString("passwordHash", null);
      boolean adultBlockerEnabled = this.prefs.getBoolean("adultBlockerEnabled", false);
      Gson gson = this.gson;
      Type listType = type.getType();
      Object parsedBlocked = gson.fromJson(blockedJson, TypeToken.get(listType));
      List customBlocked = (List)parsedBlocked;
      Object parsedUnblocked = gson.fromJson(unblockedJson, TypeToken.get(listType));
      List customUnblocked = (List)parsedUnblocked;
      // Stays 0 until a remote refresh is recorded.
      long lastRemoteRefresh = this.prefs.getLong("lastRemoteRefresh", 0L);
      String storedRemoteLoadError = this.prefs.getString("remoteLoadError", "");
      String remoteLoadError = storedRemoteLoadError;
      if (storedRemoteLoadError == null) {
         remoteLoadError = "";
      }

      boolean accountabilityEnabled = this.prefs.getBoolean("accountabilityEnabled", false);
      String storedAccountabilityEmail = this.prefs.getString("accountabilityEmail", "");
      String accountabilityEmail = storedAccountabilityEmail;
      if (storedAccountabilityEmail == null) {
         accountabilityEmail = "";
      }

      boolean accountabilityNotify = this.prefs.getBoolean("accountabilityNotifyOnBlocked", false);
      boolean lifeGoalsEnabled = this.prefs.getBoolean("lifeGoalsEnabled", false);
      String storedLifeGoal1 = this.prefs.getString("lifeGoal1", "");
      String lifeGoal1 = storedLifeGoal1;
      if (storedLifeGoal1 == null) {
         lifeGoal1 = "";
      }

      String storedLifeGoal2 = this.prefs.getString("lifeGoal2", "");
      String lifeGoal2 = storedLifeGoal2;
      if (storedLifeGoal2 == null) {
         lifeGoal2 = "";
      }

      String lifeGoal3 = this.prefs.getString("lifeGoal3", "");
      if (lifeGoal3 == null) {
         lifeGoal3 = "";
      }

      String storedSearchEngineUrl = this.prefs.getString("searchEngineUrl", "https://www.google.com/search?q=");
      String searchEngineUrl = storedSearchEngineUrl;
      if (storedSearchEngineUrl == null) {
         searchEngineUrl = "https://www.google.com/search?q=";
      }

      String storedGrayscaleMode = this.prefs.getString("grayscaleMode", "off");
      String grayscaleMode = storedGrayscaleMode;
      if (storedGrayscaleMode == null) {
         grayscaleMode = "off";
      }

      // Start and end times are kept as the strings shown, defaulting to 22:00 and 06:00.
      String storedGrayscaleStart = this.prefs.getString("grayscaleStartTime", "22:00");
      String grayscaleStart = storedGrayscaleStart;
      if (storedGrayscaleStart == null) {
         grayscaleStart = "22:00";
      }

      String storedGrayscaleEnd = this.prefs.getString("grayscaleEndTime", "06:00");
      String grayscaleEnd = storedGrayscaleEnd;
      if (storedGrayscaleEnd == null) {
         grayscaleEnd = "06:00";
      }

      boolean activated = this.prefs.getBoolean("activated", false);
      String storedCustomerId = this.prefs.getString("customerId", "");
      String customerId = storedCustomerId;
      if (storedCustomerId == null) {
         customerId = "";
      }

      String storedDeviceId = this.prefs.getString("deviceId", "");
      String deviceId = storedDeviceId;
      if (storedDeviceId == null) {
         deviceId = "";
      }

      String storedPlanTier = this.prefs.getString("planTier", "");
      String planTier = storedPlanTier;
      if (storedPlanTier == null) {
         planTier = "";
      }

      int maxDevices = this.prefs.getInt("maxDevices", 0);
      // The arguments are positional and must follow the BrowserSettings constructor order. Adding
      // a field means changing this call, saveSettings and that constructor together.
      return new BrowserSettings(backendBaseUrl, blockSize, skinTone, blur, morph, personMode, videoFilteringMode, enabled, desktopMode, timeLimitEnabled, idealDailyMinutes, maxDailyMinutes, protectionEnabled, passwordHash, adultBlockerEnabled, customBlocked, customUnblocked, lastRemoteRefresh, remoteLoadError, accountabilityEnabled, accountabilityEmail, accountabilityNotify, lifeGoalsEnabled, lifeGoal1, lifeGoal2, lifeGoal3, searchEngineUrl, grayscaleMode, grayscaleStart, grayscaleEnd, activated, customerId, deviceId, planTier, maxDevices);
   }

   /**
    * Every field is written through one editor, and commit writes synchronously on the calling
    * thread; its boolean result is ignored. A null string such as passwordHash removes its key, so
    * loadSettings reads the default again.
    */
   public void saveSettings(BrowserSettings settings) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putString("backendBaseUrl", settings.backendBaseUrl);
      editor.putInt("blockSize", settings.blockSize);
      editor.putInt("skinTone", settings.skinTone);
      editor.putInt("blur", settings.blur);
      editor.putBoolean("morph", settings.morph);
      editor.putString("personMode", settings.personMode);
      editor.putString("videoFilteringMode", settings.videoFilteringMode);
      editor.putBoolean("enabled", settings.enabled);
      editor.putBoolean("desktopMode", settings.desktopMode);
      editor.putBoolean("timeLimitEnabled", settings.timeLimitEnabled);
      editor.putInt("idealDailyMinutes", settings.idealDailyMinutes);
      editor.putInt("maxDailyMinutes", settings.maxDailyMinutes);
      editor.putBoolean("protectionEnabled", settings.protectionEnabled);
      editor.putString("passwordHash", settings.passwordHash);
      editor.putBoolean("adultBlockerEnabled", settings.adultBlockerEnabled);
      Gson gson = this.gson;
      // Lists are written as JSON arrays, matching the type that loadSettings parses.
      editor.putString("customBlockedSites", gson.toJson(settings.customBlockedSites));
      editor.putString("customUnblockedSites", gson.toJson(settings.customUnblockedSites));
      editor.putLong("lastRemoteRefresh", settings.lastRemoteRefresh);
      editor.putString("remoteLoadError", settings.remoteLoadError);
      editor.putBoolean("accountabilityEnabled", settings.accountabilityEnabled);
      editor.putString("accountabilityEmail", settings.accountabilityEmail);
      // Stored under accountabilityNotifyOnBlocked, the same key that loadSettings reads into the
      // accountabilityNotify argument.
      editor.putBoolean("accountabilityNotifyOnBlocked", settings.accountabilityNotifyOnBlocked);
      editor.putBoolean("lifeGoalsEnabled", settings.lifeGoalsEnabled);
      editor.putString("lifeGoal1", settings.lifeGoal1);
      editor.putString("lifeGoal2", settings.lifeGoal2);
      editor.putString("lifeGoal3", settings.lifeGoal3);
      editor.putString("searchEngineUrl", settings.searchEngineUrl);
      editor.putString("grayscaleMode", settings.grayscaleMode);
      editor.putString("grayscaleStartTime", settings.grayscaleStartTime);
      editor.putString("grayscaleEndTime", settings.grayscaleEndTime);
      editor.putBoolean("activated", settings.activated);
      editor.putString("customerId", settings.customerId);
      editor.putString("deviceId", settings.deviceId);
      editor.putString("planTier", settings.planTier);
      editor.putInt("maxDevices", settings.maxDevices);
      editor.commit();
   }
}
