/*
 * Robolectric tests of the site blocker, driven through the same menu dialogs a user taps. Each
 * helper opens the menu, picks a settings entry, edits the view of the latest AlertDialog and
 * presses a button, then lets the main looper run. A navigation is checked by calling the active
 * tab's WebViewClient.shouldOverrideUrlLoading with a hand-built request, where true means the app
 * took the load over and showed the block page. Results are then read from the activity's
 * settings, the BlockerManager's events, state, prefs and remote host list, and the host list
 * cache file.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import app.browser.BlockerManager;

@RunWith(RobolectricTestRunner.class)
public class BlockingTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = TestApp.browse();
        // A fresh install downloads the host list at start; the tests begin once it is stored.
        TestApp.waitFor(() -> activity.settingsStore.loadSettings().lastRemoteRefresh != 0);
    }

    @Test
    public void aBlockedSiteAndItsSubdomainsShowTheBlockPage() {
        // Before the blocker is switched on, even a host from the built-in list loads normally.
        assertFalse(visit("https://www.pornhub.com/"));
        turnBlockerOn();
        blockSite("https://WWW.Example.com/path");
        assertEquals("https://www.example.com/path added to blocked sites", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("example.com"), activity.settings.customBlockedSites);

        assertTrue(visit("https://sub.example.com/page"));
        // The block page is loaded as data with a base URL, so the check reads the HTML last
        // passed to loadDataWithBaseURL and expects the blocked host in it.
        assertTrue(shadowOf(webView()).getLastLoadDataWithBaseURL().data.contains("<div class=\"host\">sub.example.com</div>"));
        // The attempt is the third event logged in this test, yet it sits at index 0, because
        // events are kept newest first.
        assertEquals("blocked_site_attempt", activity.blockerManager.events.get(0).eventType);
        assertEquals("sub.example.com", activity.blockerManager.events.get(0).host);
        // The built-in list (a resource) covers subdomains too; other sites and sub-frames pass.
        assertTrue(visit("https://m.pornhub.com/"));
        assertFalse(visit("https://example.org/"));
        // A sub-frame request (isForMainFrame false) to the same blocked host is not taken over.
        assertFalse(webView().getWebViewClient().shouldOverrideUrlLoading(webView(), request("https://sub.example.com/", false)));
    }

    @Test
    public void anUnblockedSiteOpensAndBlockAgainAsksForThePassword() {
        turnBlockerOn();
        blockSite("example.com");
        // Once a password is set, opening settings shows a password prompt first, which is why
        // enterPassword follows openSettings.
        setPassword("secret");
        openSettings();
        enterPassword("secret");
        click("Custom Lists");
        // Unblock moves the entry from the blocked list to the unblocked list. The unblocked entry
        // then also lets the site's subdomains load.
        click("Unblock");
        assertEquals(Collections.emptyList(), activity.settings.customBlockedSites);
        assertEquals(Collections.singletonList("example.com"), activity.settings.customUnblockedSites);
        assertFalse(visit("https://sub.example.com/"));

        // Block Again asks for the password even though the settings dialog was already unlocked.
        click("Block Again");
        enterPassword("secret");
        assertEquals(Collections.emptyList(), activity.settings.customUnblockedSites);
        assertEquals(Collections.singletonList("example.com"), activity.settings.customBlockedSites);
        assertTrue(visit("https://sub.example.com/"));
    }

    @Test
    public void recentEventsShowTheNewestFirst() {
        openSettings();
        click("Recent Events");
        // With no events logged, the dialog shows a fixed message instead of event lines.
        assertEquals("No events recorded", shadowOf(dialog()).getMessage().toString());
        turnBlockerOn();
        blockSite("example.com");
        openSettings();
        click("Recent Events");
        // Each line ends with the event type, a space and the host. blocker_enabled has an empty
        // host, which leaves the trailing space.
        String[] lines = shadowOf(dialog()).getMessage().toString().split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith(": blocked_site_added example.com"));
        assertTrue(lines[1], lines[1].endsWith(": blocker_enabled "));
    }

    @Test
    public void theDownloadedListBlocksAndAFailedRefreshKeepsIt() {
        turnBlockerOn();
        // The stand-in's list names adult-list.example, www.adult-list-two.example and video.adult-list-three.example.
        assertTrue(visit("https://sub.adult-list.example/"));
        assertTrue(visit("https://adult-list-two.example/"));
        assertFalse(visit("https://adult-list-three.example/"));

        // Points the host list download at port 1 on the loopback address, where the refresh is
        // expected to fail. lastRemoteRefresh must then stay the same and an error must be
        // recorded.
        System.setProperty("browser.hostListUrl", "http://127.0.0.1:1/hosts");
        long before = activity.blockerManager.state.getValue().getLastRemoteRefresh();
        openSettings();
        click("Refresh Block List");
        assertEquals("Refreshing...", ShadowToast.getTextOfLatestToast());
        TestApp.waitFor(() -> activity.blockerManager.state.getValue().getRemoteRefreshError().length() != 0);
        assertEquals(before, activity.blockerManager.state.getValue().getLastRemoteRefresh());
        // After the failed refresh, the hosts from the last good download still block.
        assertTrue(visit("https://sub.adult-list.example/"));
        // A settings save afterwards keeps the recorded error.
        TestApp.waitFor(() -> activity.settings.remoteLoadError.length() != 0);
        // applySettings saves the settings; the stored remoteLoadError must still equal the
        // blocker's error instead of being reset by the save.
        activity.applySettings(activity.settings.desktopMode);
        assertEquals(activity.blockerManager.state.getValue().getRemoteRefreshError(), activity.settingsStore.loadSettings().remoteLoadError);

        // No openSettings comes before the next click: the settings dialog is still the latest
        // one, so the click reaches the same entry. After TestApp.servers() the refresh must
        // succeed, which shows as a new refresh time and an empty error.
        TestApp.servers();
        click("Refresh Block List");
        TestApp.waitFor(() -> activity.blockerManager.state.getValue().getLastRemoteRefresh() != before);
        assertEquals("", activity.blockerManager.state.getValue().getRemoteRefreshError());
    }

    @Test
    public void aRestartRestoresTheListAndTheUnexpiredEvents() {
        blockSite("example.com");
        // An expired event stored before the restart is restored, then dropped by the next one.
        String stored = activity.blockerManager.prefs.getString("accountability_events", null);
        // Rewrites the first stored expiresAt to 1, a time long past, so that event counts as
        // expired.
        activity.blockerManager.prefs.edit().putString("accountability_events", stored.replaceFirst("\"expiresAt\":\\d+", "\"expiresAt\":1")).apply();
        // The list was refreshed at the first start, so the restart reads its file and downloads nothing.
        System.setProperty("browser.hostListUrl", "http://127.0.0.1:1/hosts");

        // A second MainActivity built over the same app data plays the part of a restart.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BlockerManager blocker = activity.blockerManager;
        // Three hosts are read back from the cached list file. The single event is the expired
        // one: loading keeps it, and only the next logEvent drops it.
        TestApp.waitFor(() -> blocker.remoteHosts.size() == 3 && blocker.events.size() == 1);
        assertEquals(1, blocker.events.get(0).expiresAt);
        assertEquals("", blocker.state.getValue().getRemoteRefreshError());
        blocker.logEvent("blocked_site_attempt", "adult-list.example");
        // Logging a new event prunes the expired one, so the count stays at 1 and the stored JSON
        // no longer contains blocked_site_added.
        assertEquals(1, blocker.events.size());
        assertFalse(blocker.prefs.getString("accountability_events", "").contains("blocked_site_added"));
    }

    @Test
    public void anOlderVersionsPrefsCopyMovesToTheFileCache() {
        File cache = new File(activity.getCacheDir(), "remote_hosts_cache.txt");
        // Sets up the case where the host list exists only in prefs under remote_hosts_cache and
        // no cache file is present.
        assertTrue(cache.delete());
        activity.blockerManager.prefs.edit().putString("remote_hosts_cache", "[\"old-list.example\"]").apply();

        // A fresh start must read the prefs copy, write it into the cache file and remove the
        // prefs key. The host also ends up in builtInBlocklist.
        BlockerManager blocker = TestApp.start().blockerManager;
        TestApp.waitFor(() -> blocker.remoteHosts.contains("old-list.example"));
        TestApp.waitFor(() -> !blocker.prefs.contains("remote_hosts_cache"));
        assertTrue(cache.isFile());
        assertTrue(blocker.builtInBlocklist.contains("old-list.example"));
    }

    void turnBlockerOn() {
        openSettings();
        ((CheckBox) find(shadowOf(dialog()).getView(), CheckBox.class, "Block pornographic sites")).setChecked(true);
        // The checkbox change is saved through the dialog's positive button.
        clickButton(AlertDialog.BUTTON_POSITIVE);
    }

    void blockSite(String site) {
        openSettings();
        click("Block a Site");
        ((EditText) shadowOf(dialog()).getView()).setText(site);
        clickButton(AlertDialog.BUTTON_POSITIVE);
    }

    void setPassword(String password) {
        openSettings();
        ((CheckBox) find(shadowOf(dialog()).getView(), CheckBox.class, "Password protection")).setChecked(true);
        clickButton(AlertDialog.BUTTON_POSITIVE);
        // Saving with the checkbox ticked opens a second dialog whose view holds two EditText
        // children, the password and its repeat; both get the same value.
        ViewGroup fields = (ViewGroup) shadowOf(dialog()).getView();
        ((EditText) fields.getChildAt(0)).setText(password);
        ((EditText) fields.getChildAt(1)).setText(password);
        clickButton(AlertDialog.BUTTON_POSITIVE);
    }

    static void enterPassword(String password) {
        ((EditText) find(shadowOf(dialog()).getView(), EditText.class, null)).setText(password);
        clickButton(AlertDialog.BUTTON_POSITIVE);
    }

    void openSettings() {
        activity.binding.menuButton.performClick();
        // The menu opens a dialog, and the settings dialog is reached through its ClearVisi
        // Settings entry.
        click("ClearVisi Settings");
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(String text) {
        find(shadowOf(dialog()).getView(), TextView.class, text).performClick();
        // Runs the queued main looper work, so the next step sees whatever dialog or state the
        // click produced.
        TestApp.idle();
    }

    static void clickButton(int which) {
        dialog().getButton(which).performClick();
        TestApp.idle();
    }

    /** The first view of the type (with the text, when given) in the tree. */
    static View find(View view, Class<?> type, String text) {
        // Searches depth first, a parent before its children. A null text matches any view of the
        // type; otherwise the view is read as a TextView and its text must match exactly.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no view in this subtree matches.
        return null;
    }

    WebView webView() {
        // Read afresh on each call, so it always follows the activity field and that activity's
        // current active tab.
        return activity.getActiveTab().webView;
    }

    /** A main-frame navigation as the WebView reports it; true when the app took it over. */
    boolean visit(String url) {
        return webView().getWebViewClient().shouldOverrideUrlLoading(webView(), request(url, true));
    }

    /**
     * A minimal GET request with a user gesture, no redirect and no headers. mainFrame chooses
     * between a top-level navigation and a sub-frame load.
     */
    static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
