package app.passwords;

import java.io.IOException;

import org.json.JSONObject;

import app.browser.ActivationManager;
import app.browser.BrowserSettings;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The answer of the licence server. Kind 7 is an activation ("/activate-code"): a 2xx answer
 * stores the device as activated; another status fails with "HTTP <code>". Kind 8 is the licence
 * check: a 2xx answer is handed on as it is; another status fails with an error that is not an
 * IOException, so it is shown as a refusal. The dispatcher gets a z4.g_2 with the JSON or the
 * failure.
 */
public final class LicenseResponseCallback implements Callback {
    public final Function1 dispatcher;
    public final ActivationManager activationManager;
    public final String deviceId;
    public final int kind;

    public LicenseResponseCallback(Function1 dispatcher, ActivationManager activationManager, String deviceId, int kind) {
        this.dispatcher = dispatcher;
        this.activationManager = activationManager;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                String message = "HTTP " + response.code();
                fail(this.kind == 7 ? new IOException(message) : new IllegalStateException(message));
                return;
            }
            JSONObject json = new JSONObject(body != null ? body.string() : "");
            if (this.kind == 7) {
                BrowserSettings settings = (BrowserSettings) this.activationManager.settingsSupplier.invoke();
                String customerId = json.optString("customer_id", settings.customerId);
                String planTier = json.optString("plan_tier", settings.planTier);
                int maxDevices = json.optInt("max_devices", settings.maxDevices);
                // Every mask bit set but activated (bit 30) and customerId (bit 31); mask2 0 takes
                // the passed deviceId, planTier and maxDevices.
                BrowserSettings activated = BrowserSettings.copy(settings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, null, null, 0L, null, false, null, false, null, null, null, null, null, null, null, true, customerId, this.deviceId, planTier, maxDevices, 0x3FFFFFFF, 0);
                this.activationManager.settingsStore.invoke(activated);
            }
            this.dispatcher.invoke(new z4.g_2(json));
        } catch (Exception e) {
            fail(this.kind == 7 && e instanceof IOException ? e : new IllegalStateException(e.getMessage(), e));
        }
    }

    private void fail(Exception e) {
        this.dispatcher.invoke(new z4.g_2(ResultKt.createFailure(e)));
    }
}
