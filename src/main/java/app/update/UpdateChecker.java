package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import app.browser.ActivationManager;
import app.browser.UiTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update checker. It asks the update endpoint (the System property "browser.updateUrl", else
 * the licence server's base URL + "/app-update") for {"versionCode", "versionName", "downloadUrl",
 * "notes"} and, when versionCode is above this build's, shows the Update dialog (UiTask kind 1).
 */
public final class UpdateChecker {
    public static final int VERSION_CODE = 2;

    public final Context context;
    public final ActivationManager backend;
    public final OkHttpClient httpClient = new OkHttpClient();

    public UpdateChecker(Context context, ActivationManager backend) {
        this.context = context;
        this.backend = backend;
    }

    public String getUpdateUrl() {
        String url = System.getProperty("browser.updateUrl");
        return url != null ? url : this.backend.getBaseUrl() + "/app-update";
    }

    /** Checks on a background thread; failures are only logged. */
    public void checkForUpdate() {
        Thread thread = new Thread(() -> {
            try {
                Request request = new Request.Builder().url(getUpdateUrl()).build();
                try (Response response = this.httpClient.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        Log.w("Browser", "Update check failed: HTTP " + response.code());
                        return;
                    }
                    JSONObject json = new JSONObject(body.string());
                    if (json.optInt("versionCode", 0) > VERSION_CODE) {
                        UiTask dialog = new UiTask(this, json.getString("versionName"), json.getString("downloadUrl"), json.optString("notes", ""), 1);
                        new Handler(Looper.getMainLooper()).post(dialog);
                    }
                }
            } catch (Exception e) {
                Log.w("Browser", "Update check failed", e);
            }
        }, "update-check");
        thread.setDaemon(true);
        thread.start();
    }
}
