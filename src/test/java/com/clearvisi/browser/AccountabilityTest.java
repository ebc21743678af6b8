/*
 * Robolectric tests that drive the browser's menu and dialogs the way a user would, then check
 * what reached disk, the test server or the toast queue. Accountability settings and events are
 * read back as JSON documents from the files under firestore/ in the app's files directory.
 * Feedback and testimonial posts are read from TestApp's server's received list. Helpers find
 * dialog views by visible text or hint, click the positive button and then idle the main looper so
 * posted work has run. Network answers come back on other threads, so those results are polled
 * with TestApp.waitFor.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountabilityTest {

    @Test
    public void savingAccountabilityStoresItsSettingsAndOneEventPerChange() throws Exception {
        MainActivity activity = TestApp.browse();
        String userId = activity.accountabilityManager.getLocalUserId();
        // saveAccountability ticks the partner box and fills the e-mail and name through the
        // settings dialog.
        saveAccountability(activity, "partner@example.org", "Sam");

        // Only the first listed file is checked; listFiles gives no fixed order, so this relies on
        // the settings collection holding a single document.
        Map<String, Object> stored = documents(activity, "accountability_settings").get(0);
        assertEquals(userId, stored.get("localUserId"));
        assertEquals(true, stored.get("accountabilityEnabled"));
        assertEquals("partner@example.org", stored.get("accountabilityEmail"));
        List<String> details = new ArrayList<>();
        for (Map<String, Object> event : documents(activity, "accountability_events")) {
            assertEquals("settings_changed", event.get("eventType"));
            assertEquals(userId, event.get("localUserId"));
            assertEquals(activity.accountabilityManager.sessionId, event.get("sessionId"));
            assertEquals("0.1.0 (2)", event.get("appVersion"));
            // The casts to Long work because documents() parses with
            // ToNumberPolicy.LONG_OR_DOUBLE; under Gson's default policy these numbers would come
            // back as Double and the cast would throw.
            assertEquals(864000000L, (Long) event.get("expiresAt") - (Long) event.get("timestamp"));
            details.add((String) event.get("details"));
        }
        // Sorted because documents() lists event files in no fixed order, and one save writes one
        // event per changed setting.
        Collections.sort(details);
        // The stored record starts with the site blocker on, the browser with it off.
        assertEquals(List.of("Accountability turned on", "Display name changed to Sam", "Partner email changed to partner@example.org", "Site blocker turned off"), details);

        // A second activity reads only what was stored, so this checks that the user id and
        // settings survive a restart.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(userId, restarted.accountabilityManager.getLocalUserId());
        assertEquals("partner@example.org", restarted.accountabilityManager.settings.accountabilityEmail);
        assertTrue(restarted.accountabilityManager.settings.accountabilityEnabled);
    }

    @Test
    public void aFailedSettingsWriteKeepsTheOldSettings() throws Exception {
        MainActivity activity = TestApp.browse();
        // The store cannot make its folder where a plain file stands.
        assertTrue(new File(activity.getFilesDir(), "firestore").createNewFile());
        saveAccountability(activity, "partner@example.org", "Sam");

        // After the failed write the in-memory settings still hold their defaults, off and an
        // empty e-mail, showing they change only after the store accepts them.
        assertFalse(activity.accountabilityManager.settings.accountabilityEnabled);
        assertEquals("", activity.accountabilityManager.settings.accountabilityEmail);
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(restarted.accountabilityManager.settings.accountabilityEnabled);
    }

    @Test
    public void blockedSitesReachThePartnerOnlyWhileAccountabilityIsOn() throws Exception {
        MainActivity activity = TestApp.browse();
        clickMenuButton(activity, "ClearVisi Settings");
        Dialog settings = ShadowDialog.getLatestDialog();
        ((CheckBox) withText(settings, "Block pornographic sites")).setChecked(true);
        submit(settings);
        // The blocker is on but accountability is still off, so this blocked visit must leave no
        // event file at all.
        visit(activity, "https://www.pornhub.com/");
        assertTrue(documents(activity, "accountability_events").isEmpty());

        saveAccountability(activity, "partner@example.org", "Sam");
        // A different host is visited so the recorded host shows which visit produced the event;
        // only this one, made with accountability on, may appear.
        visit(activity, "https://videos.pornhub.com/watch");
        List<Object> hosts = new ArrayList<>();
        for (Map<String, Object> event : documents(activity, "accountability_events")) {
            if ("blocked_site_attempt".equals(event.get("eventType"))) {
                hosts.add(event.get("host"));
                assertEquals("partner@example.org", event.get("accountabilityEmail"));
            }
        }
        assertEquals(List.of("videos.pornhub.com"), hosts);
    }

    @Test
    public void feedbackIsPostedAsJsonAndTheUserIsTold() throws Exception {
        MainActivity activity = TestApp.browse();
        // The server is shared between tests, so counting earlier posts lets awaitReceived pick
        // out this test's post.
        int before = TestApp.servers().received.size();
        AlertDialog dialog = openFeedback(activity);
        ((EditText) withHint(dialog, "Your feedback (required)")).setText("Pages load slowly");
        ((EditText) withHint(dialog, "Website URL (optional)")).setText("https://example.com/");
        submit(dialog);

        JSONObject body = new JSONObject(awaitReceived(before));
        assertEquals("Pages load slowly", body.getString("message"));
        // No category was chosen in the dialog, so this checks the category it sends by default.
        assertEquals("Bug", body.getString("category"));
        assertEquals("https://example.com/", body.getString("currentUrl"));
        assertEquals(activity.accountabilityManager.getLocalUserId(), body.getString("localUserId"));
        // The result toast is posted to the main looper from the HTTP callback thread, so it is
        // polled for rather than read at once.
        assertEquals("Feedback sent. Thank you!", awaitToast());
    }

    @Test
    public void blankFeedbackIsRefusedAndNothingIsSent() {
        MainActivity activity = TestApp.browse();
        int before = TestApp.servers().received.size();
        AlertDialog dialog = openFeedback(activity);
        ((EditText) withHint(dialog, "Your feedback (required)")).setText("   ");
        submit(dialog);

        // Text made only of spaces counts as blank: the dialog refuses it with a toast and the
        // received count stays unchanged.
        assertEquals("Feedback text is required", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestApp.servers().received.size());
    }

    @Test
    public void feedbackThatIsNotTakenIsReported() throws Exception {
        MainActivity activity = TestApp.browse();
        // FeedbackApiClient reads this property at each post, so setting it redirects the next
        // one; a path the server does not serve answers 404, which FeedbackCallback reports as
        // "HTTP " plus the code.
        System.setProperty("browser.feedbackUrl", TestApp.servers().baseUrl() + "/nowhere");
        AlertDialog dialog = openFeedback(activity);
        ((EditText) withHint(dialog, "Your feedback (required)")).setText("Hello");
        submit(dialog);
        assertEquals("Could not send feedback: HTTP 404", awaitToast());

        // Port 1 on loopback is expected to refuse the connection, taking the onFailure path whose
        // text comes from the IOException, so only the fixed prefix is compared.
        System.setProperty("browser.feedbackUrl", "http://127.0.0.1:1/submitFeedback");
        dialog = openFeedback(activity);
        ((EditText) withHint(dialog, "Your feedback (required)")).setText("Hello");
        submit(dialog);
        assertTrue(awaitToast().startsWith("Could not send feedback"));
    }

    @Test
    public void testimonialBuiltFromATemplateIsPosted() throws Exception {
        MainActivity activity = TestApp.browse();
        int before = TestApp.servers().received.size();
        clickMenuButton(activity, "Send Testimonial");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = (EditText) withHint(dialog, "Your testimonial");
        withText(dialog, "Templates").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        String option = "The daily time limit helps me spend less time online.";
        withText(picker, option).performClick();
        // Picking a template closes the picker and puts the text into the testimonial field.
        assertFalse(picker.isShowing());
        assertEquals(option, text.getText().toString());
        submit(dialog);

        JSONObject body = new JSONObject(awaitReceived(before));
        assertEquals("Testimonial", body.getString("category"));
        assertEquals(option, body.getString("message"));
        assertEquals("Testimonial sent. Thank you!", awaitToast());
    }

    @Test
    public void aTemplateIsInsertedAtTheCursor() {
        MainActivity activity = TestApp.browse();
        clickMenuButton(activity, "Send Testimonial");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = (EditText) withHint(dialog, "Your testimonial");
        text.setText("I like it. ");
        // With the cursor at 0 the template goes in before the typed text, and the cursor ends
        // just after the inserted template.
        text.setSelection(0);
        withText(dialog, "Templates").performClick();
        String option = "Having an accountability partner see my blocked attempts keeps me honest.";
        withText(ShadowDialog.getLatestDialog(), option).performClick();
        assertEquals(option + "I like it. ", text.getText().toString());
        assertEquals(option.length(), text.getSelectionStart());
    }

    // --- helpers ---

    private static void saveAccountability(MainActivity activity, String email, String name) {
        clickMenuButton(activity, "ClearVisi Settings");
        Dialog settings = ShadowDialog.getLatestDialog();
        ((CheckBox) withText(settings, "Accountability partner")).setChecked(true);
        ((EditText) withHint(settings, "Partner e-mail")).setText(email);
        ((EditText) withHint(settings, "Your name")).setText(name);
        submit(settings);
    }

    private static void submit(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the click posted to the main looper, so dialogs and toasts exist before
        // the caller asserts.
        TestApp.idle();
    }

    private static AlertDialog openFeedback(MainActivity activity) {
        clickMenuButton(activity, "Send Feedback");
        // Cleared after the menu click so awaitToast cannot pick up a toast left over from an
        // earlier step.
        ShadowToast.reset();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void clickMenuButton(MainActivity activity, String text) {
        activity.binding.menuButton.performClick();
        // The menu button opens a dialog of entries; the entry is found by its label and clicked.
        withText(ShadowDialog.getLatestDialog(), text).performClick();
        TestApp.idle();
    }

    private static void visit(MainActivity activity, String url) {
        WebView webView = activity.getActiveTab().webView;
        // Calls the WebViewClient's shouldOverrideUrlLoading directly with a hand-built main-frame
        // GET request, so the blocking logic runs without loading a page.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        TestApp.idle();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> documents(MainActivity activity, String collection) throws IOException {
        List<Map<String, Object>> documents = new ArrayList<>();
        File[] files = new File(activity.getFilesDir(), "firestore/" + collection).listFiles();
        // listFiles returns null when the collection folder has never been created, which yields
        // an empty list.
        if (files != null) {
            for (File file : files) {
                try (Reader in = new FileReader(file)) {
                    // LONG_OR_DOUBLE keeps whole numbers such as timestamps as Long instead of
                    // Double.
                    documents.add(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(in, Map.class));
                }
            }
        }
        return documents;
    }

    private static String awaitReceived(int before) {
        List<String> received = TestApp.servers().received;
        TestApp.waitFor(() -> received.size() > before);
        // Waits for at least one new post, then requires exactly one, so a duplicate post fails
        // the test.
        assertEquals(before + 1, received.size());
        return received.get(before);
    }

    private static String awaitToast() {
        // Returns the latest toast text once one exists; the caller resets ShadowToast beforehand
        // so an older toast does not count.
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static View withText(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text, false);
    }

    private static View withHint(Dialog dialog, String hint) {
        return find(dialog.getWindow().getDecorView(), hint, true);
    }

    /**
     * Depth-first search returning the first match in child order; EditText, CheckBox and Button
     * are TextViews too, so they match by text or, with hint set, by hint.
     */
    private static View find(View view, String text, boolean hint) {
        if (view instanceof TextView) {
            CharSequence shown = hint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (shown != null && text.equals(shown.toString())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
