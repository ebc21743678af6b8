package feedback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of a feedback or testimonial post: a 2xx status is success, anything else (or no
 * answer) a failure, handed to the ResponseCallback.
 */
public final class FeedbackCallback implements Callback {
    public final ResponseCallback callback;

    public FeedbackCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onResult(false, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                this.callback.onResult(true, null);
            } else {
                this.callback.onResult(false, "HTTP " + response.code());
            }
        } finally {
            response.close();
        }
    }
}
