package app.browser;

import android.content.Context;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The licence server client: activation codes (ActivateClickListener posts to baseUrl +
 * "/activate-code") and the licence check of an activated device. Only the server's answer
 * activates a device; nothing here lets one through on its own.
 */
public final class ActivationManager {
    public final Context context;
    public final Function0 settingsSupplier;
    public final Function1 settingsStore;
    public final OkHttpClient httpClient = new OkHttpClient();
    public final MediaType contentType = MediaType.get("application/json; charset=utf-8");

    public ActivationManager(Context context, Function0 settingsSupplier, Function1 settingsStore) {
        this.context = context;
        this.settingsSupplier = settingsSupplier;
        this.settingsStore = settingsStore;
    }

    /**
     * The licence server's base URL, read at each use: the System property
     * "browser.backendBaseUrl" when set, else the stored setting backendBaseUrl.
     */
    public String getBaseUrl() {
        String stored = ((BrowserSettings) this.settingsSupplier.invoke()).backendBaseUrl;
        return System.getProperty("browser.backendBaseUrl", stored);
    }

    /**
     * Asks the server whether this device's licence is active. callback gets a z4.g_2 holding the
     * server's JSON (active, device_active, reason) or the failure (an IOException when the
     * server could not be reached).
     */
    public void checkLicense(Function1 callback) {
        BrowserSettings settings = (BrowserSettings) this.settingsSupplier.invoke();
        try {
            JSONObject body = new JSONObject();
            body.put("device_id", settings.deviceId);
            body.put("customer_id", settings.customerId);
            Request request = new Request.Builder()
                    .url(getBaseUrl() + "/check-license")
                    .post(RequestBody.create(body.toString(), this.contentType))
                    .build();
            this.httpClient.newCall(request).enqueue(new app.passwords.LicenseResponseCallback(callback, this, settings.deviceId, 8));
        } catch (Exception e) {
            callback.invoke(new z4.g_2(ResultKt.createFailure(e)));
        }
    }
}
