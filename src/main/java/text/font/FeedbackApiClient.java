package text.font;

import app.accountability.AccountabilityManager;
import feedback.FeedbackCallback;
import feedback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the feedback and testimonial posts are sent with: the JSON media type, one HTTP client and
 * the endpoint, a setting read at each post (System property "browser.feedbackUrl").
 */
public final class FeedbackApiClient {
    public static final String DEFAULT_URL = "https://functions.example/submitFeedback";

    public final MediaType contentType = MediaType.get("application/json; charset=utf-8");
    public final OkHttpClient httpClient = new OkHttpClient();

    public String url() {
        return System.getProperty("browser.feedbackUrl", DEFAULT_URL);
    }

    /**
     * Queues one post; callback hears whether it went through. A null currentUrl is sent as an
     * empty string. appVersion is the fixed APP_VERSION, not read from the installed package.
     */
    public void send(String localUserId, String displayName, String accountabilityContactInfo, String currentUrl, String category, String message, ResponseCallback callback) throws JSONException {
        Intrinsics.checkNotNullParameter(localUserId, "localUserId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(accountabilityContactInfo, "accountabilityContactInfo");
        Intrinsics.checkNotNullParameter(category, "category");
        JSONObject json = new JSONObject();
        json.put("localUserId", localUserId);
        json.put("displayName", displayName);
        json.put("accountabilityContactInfo", accountabilityContactInfo);
        json.put("currentUrl", currentUrl != null ? currentUrl : "");
        json.put("appVersion", AccountabilityManager.APP_VERSION);
        json.put("category", category);
        json.put("message", message);
        Request request = new Request.Builder()
                .url(url())
                .post(RequestBody.create(json.toString(), this.contentType))
                .build();
        this.httpClient.newCall(request).enqueue(new FeedbackCallback(callback));
    }
}
