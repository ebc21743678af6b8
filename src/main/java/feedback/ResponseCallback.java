package feedback;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import accountability.FeedbackManager;

/**
 * Tells the user whether a post went through. Kind 0 is the feedback, kind 1 the testimonial.
 */
public final class ResponseCallback {
    public final FeedbackManager owner;
    public final int kind;

    public ResponseCallback(FeedbackManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** May be called on any thread; the toast is shown on the main thread. */
    public void onResult(boolean sent, String error) {
        String what = this.kind == 0 ? "Feedback" : "Testimonial";
        String text = sent ? what + " sent. Thank you!" : "Could not send " + what.toLowerCase() + (error != null ? ": " + error : ".");
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.owner.context, text, Toast.LENGTH_LONG).show());
    }
}
