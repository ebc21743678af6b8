/*
 * Robolectric tests for the browser settings dialog, the filter settings dialog and the daily
 * usage limit, each reached through the main menu. openFromMenu clicks a menu button by its label
 * and returns whichever dialog field of the activity that item fills. views, button, checkBox and
 * input then locate controls by type and by text or hint. Persistence is checked by starting a
 * second activity through TestApp and reading its settings or views. inFront fakes time spent in
 * front by moving the usage tracker's last tick back and moving the main looper's clock on by the
 * same amount.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.browser.BrowserTab;
import app.browser.BrowserSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // ---- browser settings (main menu -> Browser Settings) ----

    @Test
    public void chosenSearchEngineIsUsedByHomeAndNewTabAndSurvivesARestart() {
        MainActivity activity = TestApp.browse();
        AlertDialog dialog = openFromMenu(activity, "Browser Settings");
        // The first Spinner in tree order is the search engine choice.
        select(views(dialog, Spinner.class).get(0), "Bing");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        activity.binding.homeButton.performClick();
        assertEquals("https://www.bing.com/", lastUrl(activity));
        activity.binding.newTabButton.performClick();
        // The new tab makes two tabs, and it also loads the chosen engine's page.
        assertEquals(2, activity.tabs.size());
        assertEquals("https://www.bing.com/", lastUrl(activity));

        // A second activity from TestApp.browse() must read the stored choice when it starts.
        MainActivity restarted = TestApp.browse();
        assertEquals("https://www.bing.com/", lastUrl(restarted));
        AlertDialog again = openFromMenu(restarted, "Browser Settings");
        // The dialog opens with the stored engine already selected.
        assertEquals("Bing", ((Spinner) views(again, Spinner.class).get(0)).getSelectedItem());
    }

    @Test
    public void desktopModeAppliesToEveryOpenTabAndToNewOnes() {
        MainActivity activity = TestApp.browse();
        // A second tab means the toggle has to reach more than the active tab.
        activity.binding.newTabButton.performClick();
        AlertDialog dialog = openFromMenu(activity, "Browser Settings");
        CheckBox desktop = checkBox(dialog, "Desktop Mode");
        assertFalse(desktop.isChecked());
        // performClick applies desktop mode at once, without the dialog's positive button.
        desktop.performClick();
        for (BrowserTab tab : activity.tabs) {
            assertTrue(tab.webView.getSettings().getUserAgentString().contains("X11"));
            // Each tab is reloaded exactly once, so the new user agent takes effect on the page.
            assertEquals(1, shadowOf(tab.webView).getReloadInvocations());
        }

        MainActivity restarted = TestApp.browse();
        assertTrue(restarted.settings.desktopMode);
        // After a restart the stored desktop mode is applied to the new activity's active tab.
        assertTrue(restarted.getActiveTab().webView.getSettings().getUserAgentString().contains("X11"));
        desktop = checkBox(openFromMenu(restarted, "Browser Settings"), "Desktop Mode");
        assertTrue(desktop.isChecked());
        desktop.performClick();
        // Unticking the box removes the desktop marker from the user agent again.
        assertFalse(restarted.getActiveTab().webView.getSettings().getUserAgentString().contains("X11"));
    }

    // ---- the filter settings dialog (main menu -> ClearVisi Settings) ----

    @Test
    public void filterDialogTogglesItsDependentInputs() {
        MainActivity activity = TestApp.browse();
        AlertDialog dialog = openFromMenu(activity, "ClearVisi Settings");
        assertTrue(dialog.isShowing());

        // Inputs are found by their hint text. This one stays disabled until the time limit box is
        // ticked.
        EditText ideal = input(dialog, "Ideal minutes per day");
        assertFalse(ideal.isEnabled());
        checkBox(dialog, "Daily time limit").performClick();
        assertTrue(ideal.isEnabled() && input(dialog, "Maximum minutes per day").isEnabled());

        EditText goal2 = input(dialog, "Goal 2");
        assertFalse(goal2.isEnabled());
        checkBox(dialog, "Life goals").performClick();
        assertTrue(goal2.isEnabled());

        // The time fields share a parent row that is hidden unless the third Spinner is set to
        // "scheduled".
        View times = (View) input(dialog, "Start (HH:MM)").getParent();
        assertEquals(View.GONE, times.getVisibility());
        select(views(dialog, Spinner.class).get(2), "scheduled");
        assertEquals(View.VISIBLE, times.getVisibility());
        select(views(dialog, Spinner.class).get(2), "always");
        assertEquals(View.GONE, times.getVisibility());

        // The advanced fields sit in a group that is hidden at first. The toggle button shows the
        // group and changes its own label.
        View advanced = (View) input(dialog, "Blur").getParent();
        assertEquals(View.GONE, advanced.getVisibility());
        Button toggle = button(dialog, "Show Advanced Settings");
        toggle.performClick();
        assertEquals(View.VISIBLE, advanced.getVisibility());
        assertEquals("Hide Advanced Settings", toggle.getText().toString());
    }

    @Test
    public void savingTheFilterDialogStoresAppliesAndSurvivesARestart() {
        MainActivity activity = TestApp.browse();
        // Keeps the active tab's WebView from before the save so its reloads can be counted
        // afterwards.
        WebView tab = activity.getActiveTab().webView;
        AlertDialog dialog = openFromMenu(activity, "ClearVisi Settings");
        List<View> spinners = views(dialog, Spinner.class);
        select(spinners.get(0), "full");
        select(spinners.get(1), "social");
        select(spinners.get(2), "scheduled");
        input(dialog, "Start (HH:MM)").setText("21:30");
        checkBox(dialog, "Daily time limit").performClick();
        input(dialog, "Ideal minutes per day").setText("30");
        input(dialog, "Maximum minutes per day").setText("45");
        input(dialog, "Blur").setText("7");
        checkBox(dialog, "Block pornographic sites").performClick();
        checkBox(dialog, "Life goals").performClick();
        input(dialog, "Goal 1").setText("Run a marathon");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals("full", activity.settings.personMode);
        // Saving reloads the active tab once, so the new filter settings take effect.
        assertEquals(1, shadowOf(tab).getReloadInvocations());
        assertEquals(View.VISIBLE, activity.binding.usageBar.getVisibility());
        assertTrue(activity.binding.usageBar.getText().toString().contains("ideal 30, max 45"));

        // TestApp.start() builds a new activity on the activation screen, which still loads the
        // stored settings.
        BrowserSettings s = TestApp.start().settings;
        assertEquals("full", s.personMode);
        assertEquals("social", s.videoFilteringMode);
        assertTrue(s.enabled && s.timeLimitEnabled && s.adultBlockerEnabled && s.lifeGoalsEnabled);
        assertEquals(30, s.idealDailyMinutes);
        assertEquals(45, s.maxDailyMinutes);
        assertEquals(7, s.blur);
        assertEquals("scheduled", s.grayscaleMode);
        assertEquals("21:30", s.grayscaleStartTime);
        assertEquals("Run a marathon", s.lifeGoal1);
        // Protection stays off because its box was never ticked.
        assertFalse(s.protectionEnabled);
    }

    @Test
    public void maxNotAboveIdealIsRefusedAndNothingChanges() {
        MainActivity activity = TestApp.browse();
        BrowserSettings before = activity.settings;
        AlertDialog dialog = openFromMenu(activity, "ClearVisi Settings");
        checkBox(dialog, "Daily time limit").performClick();
        input(dialog, "Ideal minutes per day").setText("60");
        // Equal values are refused: the maximum must be strictly greater than the ideal, for
        // example 60 against 60.
        input(dialog, "Maximum minutes per day").setText("60");
        select(views(dialog, Spinner.class).get(0), "full");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals("Max limit must be greater than ideal target", ShadowToast.getTextOfLatestToast());
        // The settings object is not replaced, so no part of the dialog was applied.
        assertSame(before, activity.settings);
        // Storage still holds the earlier person mode, not "full" from the refused dialog.
        assertEquals("shopping", TestApp.start().settings.personMode);
    }

    // ---- the daily time limit ----

    @Test
    public void usageCountsWhileInFrontAndShowsAgainstTheLimits() {
        TestApp.servers();
        // The activity is built here instead of through TestApp.browse(), so the controller can
        // pause and resume it; the servers are set up first and setupUi moves on to the browser
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainActivity.setupUi(activity);
        AlertDialog dialog = openFromMenu(activity, "ClearVisi Settings");
        checkBox(dialog, "Daily time limit").performClick();
        input(dialog, "Ideal minutes per day").setText("1");
        input(dialog, "Maximum minutes per day").setText("2");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        inFront(activity, 1);
        assertEquals("Today: 1 min (ideal 1, max 2)", activity.binding.usageBar.getText().toString());
        // While the activity is paused, five minutes pass, and the bar must still show one minute
        // after it resumes.
        controller.pause();
        inFront(activity, 5);
        controller.resume();
        TestApp.idle();
        assertEquals("Today: 1 min (ideal 1, max 2)", activity.binding.usageBar.getText().toString());

        // A page URL is put on the active tab. After one more minute the total reaches the maximum
        // of 2, and a toast names the limit.
        activity.getActiveTab().url = "https://www.example.com/page";
        inFront(activity, 1);
        assertEquals("You have reached your daily limit of 2 minutes.", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts lets the next check see whether the limit toast appears
        // again.
        ShadowToast.reset();
        inFront(activity, 1);
        // Passing the limit once more shows no new toast, though the counted minutes still rise to
        // 3.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Today: 3 min (ideal 1, max 2)", activity.binding.usageBar.getText().toString());
        // A new activity shows the same total, so the count was stored.
        assertEquals("Today: 3 min (ideal 1, max 2)", TestApp.browse().binding.usageBar.getText().toString());
    }

    @Test
    public void turningTheLimitOffHidesTheUsageBar() {
        MainActivity activity = TestApp.browse();
        AlertDialog dialog = openFromMenu(activity, "ClearVisi Settings");
        checkBox(dialog, "Daily time limit").performClick();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, activity.binding.usageBar.getVisibility());
        dialog = openFromMenu(activity, "ClearVisi Settings");
        // The second click unticks the box that the first save had turned on.
        checkBox(dialog, "Daily time limit").performClick();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // A minute passes before the check, so the bar stays hidden even after the tracker has
        // run.
        inFront(activity, 1);
        assertEquals(View.GONE, activity.binding.usageBar.getVisibility());
    }

    /**
     * Lets minutes pass: the tracker reads the wall clock, which Robolectric does not move for app classes, so the
     * last tick is moved back by as much as the main looper's clock is moved on.
     */
    static void inFront(MainActivity activity, int minutes) {
        // Moves the last tick back by the given minutes in milliseconds; the long literal keeps
        // the product in long, so 5 minutes gives 300000.
        activity.usageTracker.lastUpdateMillis -= minutes * 60_000L;
        // Moves the main looper's clock on by the same span, so tasks scheduled within it, such as
        // tracker updates, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    // ---- helpers ----

    /** Main menu, then one of its items; the dialog that item opens. */
    static AlertDialog openFromMenu(MainActivity activity, String item) {
        activity.binding.menuButton.performClick();
        button(activity.menuDialog, item).performClick();
        TestApp.idle();
        // Any label other than "Browser Settings" returns settingsDialog, so only items that fill
        // one of these two fields give a useful result.
        return item.equals("Browser Settings") ? activity.browserSettingsDialog : activity.settingsDialog;
    }

    static String lastUrl(MainActivity activity) {
        // Reads the last URL that Robolectric's shadow saw the active tab's WebView load.
        return shadowOf(activity.getActiveTab().webView).getLastLoadedUrl();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        TestApp.idle();
    }

    static void select(View spinner, String value) {
        Spinner s = (Spinner) spinner;
        for (int i = 0; i < s.getCount(); i++) {
            // Items are compared with equals against the value, so the Spinner's items must be
            // equal strings.
            if (value.equals(s.getItemAtPosition(i))) {
                s.setSelection(i);
                // Idling lets the selection listener run before the caller checks its effects.
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no option " + value);
    }

    static List<View> views(AlertDialog dialog, Class<?> type) {
        List<View> found = new ArrayList<>();
        // The root decor view is checked too, and matches follow the same parent-first tree order.
        collect(dialog.getWindow().getDecorView(), type, found);
        return found;
    }

    static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    static Button button(AlertDialog dialog, String text) {
        for (View v : views(dialog, Button.class)) {
            // Matches the first Button in tree order whose label equals the text exactly.
            if (text.equals(((Button) v).getText().toString())) {
                return (Button) v;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static CheckBox checkBox(AlertDialog dialog, String text) {
        for (View v : views(dialog, CheckBox.class)) {
            // The CheckBox is read through TextView to get its label.
            if (text.equals(((TextView) v).getText().toString())) {
                return (CheckBox) v;
            }
        }
        throw new AssertionError("no box " + text);
    }

    static EditText input(AlertDialog dialog, String hint) {
        for (View v : views(dialog, EditText.class)) {
            CharSequence h = ((EditText) v).getHint();
            // EditTexts with no hint are skipped instead of failing on a null hint.
            if (h != null && hint.equals(h.toString())) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no input " + hint);
    }
}
