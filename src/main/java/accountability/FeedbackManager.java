/*
 * Shows a testimonial dialog and posts the entered text through a FeedbackApiClient, naming the
 * sender from the accountability manager's current settings. submitTestimonial builds the layout
 * in code and wires a Templates button to the text box. Submit hands the text to sendTestimonial,
 * which stops at blank input with a toast and otherwise starts the send. A ResponseCallback of
 * kind 1 handles the send's outcome, and the same kind is built directly when starting the send
 * throws.
 */
package accountability;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;


import java.util.Arrays;
import java.util.List;
import kotlin.Pair;

import app.browser.ActionClickListener;
import feedback.ResponseCallback;
import text.font.FeedbackApiClient;

/**
 * Feedback and testimonials (MainActivity.feedbackManager). The accountability manager's settings
 * name the sender; apiClient is the HTTP client the posts go through.
 */
public final class FeedbackManager {
    public final Context context;
    public final app.accountability.AccountabilityManager accountabilityManager;
    /**
     * Created once per manager, so every testimonial from this manager goes through the same
     * client.
     */
    public final FeedbackApiClient apiClient;

    public FeedbackManager(Context context, app.accountability.AccountabilityManager accountabilityManager) {
        this.context = context;
        this.accountabilityManager = accountabilityManager;
        this.apiClient = new FeedbackApiClient();
    }

    /** The testimonial dialog: a text box, a template picker and Submit, which posts the text. */
    public void submitTestimonial() {
        Context context = this.context;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 density-independent pixels to pixels, truncating: a density of 2.75 gives 44
        // and 1.5 gives 24.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding, padding, padding);
        EditText testimonialInput = new EditText(context);
        testimonialInput.setHint("Your testimonial");
        // 131073 is TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE.
        testimonialInput.setInputType(131073);
        testimonialInput.setMinLines(4);
        Button templatesButton = new Button(context);
        templatesButton.setText("Templates");
        // templates() builds a fresh list each time the dialog opens, and the listener is given
        // both the button and the text box.
        templatesButton.setOnClickListener(new ActionClickListener(templatesButton, templates(), testimonialInput, 1));
        container.addView(templatesButton);
        container.addView(testimonialInput);
        // Cancel has no listener and only closes the dialog. Submit reads the box when pressed, so
        // the text sent is whatever it holds at that moment.
        new AlertDialog.Builder(context)
                .setTitle("Share a Testimonial")
                .setView(container)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Submit", (dialog, which) -> sendTestimonial(testimonialInput.getText().toString()))
                .show();
    }

    private void sendTestimonial(String text) {
        // Because of trim, whitespace-only input such as three spaces shows the toast and sends
        // nothing.
        if (text.trim().isEmpty()) {
            Toast.makeText(this.context, "Testimonial text is required", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Settings are read when Submit is pressed, so a display name changed while the dialog
            // was open is the one sent.
            AccountabilitySettings settings = this.accountabilityManager.settings;
            this.apiClient.send(settings.localUserId, settings.displayName, settings.accountabilityContactInfo, "", "Testimonial", text, new ResponseCallback(this, 1));
        } catch (Exception e) {
            // Errors thrown before the request is handed off reach the same kind of callback as a
            // failure; e.getMessage() may be null.
            new ResponseCallback(this, 1).onResult(false, e.getMessage());
        }
    }

    /**
     * Each pair is a category title and its sample sentences. Arrays.asList gives fixed-size
     * lists, so nothing can be added to them.
     */
    private static List<Pair<String, List<String>>> templates() {
        return Arrays.asList(
                new Pair<>("How it helps", Arrays.asList(
                        "This browser lets me use the web without running into content I want to avoid.",
                        "With this browser I can browse with my family around without worrying.",
                        "The image filter works quietly in the background and keeps pages usable.")),
                new Pair<>("Accountability", Arrays.asList(
                        "Having an accountability partner see my blocked attempts keeps me honest.",
                        "The daily time limit helps me spend less time online.")),
                new Pair<>("Recommendation", Arrays.asList(
                        "I would recommend this browser to anyone who wants a cleaner browser.",
                        "Setup took a few minutes and it has protected me every day since.")));
    }
}
