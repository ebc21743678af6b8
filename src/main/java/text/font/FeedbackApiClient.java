package text.font;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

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
}
