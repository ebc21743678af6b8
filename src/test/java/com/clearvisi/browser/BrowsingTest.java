/*
 * Robolectric tests of MainActivity's browsing screen: the address bar and address editor, tabs,
 * navigation, progress and titles, WebView crash recovery, bars hidden on scroll, find in page,
 * share and downloads. Each test starts from TestApp.browse, drives the views in activity.binding
 * or the latest AlertDialog, and reads results through Robolectric shadows, most often the active
 * tab's last loaded URL. WebView client callbacks such as onPageStarted, onProgressChanged and
 * onRenderProcessGone are called by hand to play the part of a real WebView. Find calls go through
 * FindRecorder, because the shadow WebView does not record them.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.browser.BlockingWebViewClient;
import app.browser.BrowserChromeClient;
import app.browser.BrowserTab;
import app.browser.DownloadStartListener;
import app.browser.VideoJsBridge;
import app.databinding.ActivityMainBinding;
import app.ui.safety.SafetyChecker;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {
    /**
     * The start page of every new tab and the prefix of search URLs: typing red shoes gives HOME +
     * "search?q=red+shoes".
     */
    private static final String HOME = "https://www.google.com/";

    // --- the address bar ---

    @Test
    public void addressEditorLoadsTypedUrlsAndSearchesTypedWords() {
        MainActivity a = TestApp.browse();
        ActivityMainBinding b = a.binding;
        // Tapping the shown address opens the editor, filled with the current page's URL.
        b.addressText.performClick();
        assertEquals(View.VISIBLE, b.addressBarContainer.getVisibility());
        assertEquals(HOME, b.addressInput.getText().toString());

        b.addressClearButton.performClick();
        assertEquals("", b.addressInput.getText().toString());
        b.addressInput.setText("example.com/page");
        b.addressInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com/page", lastUrl(a));
        assertEquals(View.GONE, b.addressBarContainer.getVisibility());

        b.addressText.performClick();
        b.addressInput.setText("red shoes");
        b.addressGoButton.performClick();
        // Words with a space between them become a search, with the space form-encoded as +.
        assertEquals("https://www.google.com/search?q=red+shoes", lastUrl(a));

        b.addressText.performClick();
        b.addressInput.setText("never loaded.com");
        // Cancel closes the editor without loading anything, so the last URL is still the earlier
        // search.
        b.addressCancelButton.performClick();
        assertEquals(View.GONE, b.addressBarContainer.getVisibility());
        assertEquals("https://www.google.com/search?q=red+shoes", lastUrl(a));
    }

    @Test
    public void topAddressFieldLoadsWhatIsTypedAndIgnoresBlankInput() {
        MainActivity a = TestApp.browse();
        EditText bar = a.binding.addressBar;
        bar.setText("  wikipedia.org ");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://wikipedia.org", lastUrl(a));

        // Blank input loads nothing, so the last URL does not change.
        bar.setText("   ");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://wikipedia.org", lastUrl(a));
    }

    @Test
    public void typedTextIsAnAddressOnlyWhenItLooksLikeOne() {
        MainActivity a = TestApp.browse();
        // A URL that already has a scheme is kept unchanged, whether it is plain http or about:.
        assertEquals("http://intranet/page", a.toUrl("http://intranet/page"));
        assertEquals("about:blank", a.toUrl("about:blank"));
        assertEquals("https://localhost:8080", a.toUrl("localhost:8080"));
        // A space makes the text a search even when one of its words contains a dot.
        assertEquals("https://www.google.com/search?q=what+is+java.lang", a.toUrl("what is java.lang"));
        // "etc." ends in a dot with nothing after it, so it is searched instead of loaded.
        assertEquals("https://www.google.com/search?q=etc.", a.toUrl("etc."));
        // The query is URL-encoded: each + becomes %2B, & becomes %26 and spaces become +.
        assertEquals("https://www.google.com/search?q=c%2B%2B+%26+rust", a.toUrl("c++ & rust"));
    }

    @Test
    public void shownAddressFollowsTheActiveTabsPage() {
        MainActivity a = TestApp.browse();
        WebView first = a.getActiveTab().webView;
        BlockingWebViewClient client = (BlockingWebViewClient) shadowOf(first).getWebViewClient();
        // onPageStarted updates the shown address at once.
        client.onPageStarted(first, "https://example.com/", null);
        assertEquals("https://example.com/", a.binding.addressText.getText().toString());
        // onPageFinished replaces the shown address with the final URL, which can differ from the
        // started one, and stores it as the tab's url.
        client.onPageFinished(first, "https://www.example.com/home");
        assertEquals("https://www.example.com/home", a.binding.addressText.getText().toString());
        assertEquals("https://www.example.com/home", a.getActiveTab().url);

        a.binding.newTabButton.performClick();
        // With a new tab active, callbacks from the first WebView still update the first tab's
        // url, but the shown address stays on the new tab's HOME.
        client.onPageStarted(first, "https://example.com/later", null);
        assertEquals(HOME, a.binding.addressText.getText().toString());
        assertEquals("https://example.com/later", a.tabs.get(0).url);
    }

    // --- tabs ---

    @Test
    public void newTabOpensOnTheSearchEngineAndTheTabListSwitchesTabs() {
        MainActivity a = TestApp.browse();
        BrowserTab first = a.getActiveTab();
        a.binding.addressBar.setText("example.com");
        a.binding.addressBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The tab url is set by hand because no page callback runs here, and the tab list reads
        // this field.
        first.url = "https://example.com";

        // A new tab is appended to tabs and made active. It loads HOME and becomes the only
        // visible WebView, and the tabs button shows the count.
        a.binding.newTabButton.performClick();
        assertEquals(2, a.tabs.size());
        BrowserTab second = a.getActiveTab();
        assertEquals(a.tabs.get(1), second);
        assertEquals(a.activeTabId, second.id);
        assertEquals(HOME, shadowOf(second.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, second.webView.getVisibility());
        assertEquals(View.GONE, first.webView.getVisibility());
        assertEquals("2", a.binding.tabsButton.getText().toString());

        a.binding.tabsButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Open Tabs", shadowOf(dialog).getTitle().toString());
        ListView list = (ListView) shadowOf(dialog).getView();
        // Builds row 0 straight from the adapter to read its title and URL views; the title is
        // still the default because no title callback ran.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("New Tab", ((TextView) row.findViewById(R.id.tab_title)).getText().toString());
        assertEquals("https://example.com", ((TextView) row.findViewById(R.id.tab_url)).getText().toString());

        // Tapping a row switches to that tab, shows its address and dismisses the list.
        list.performItemClick(row, 0, 0);
        assertSame(first, a.getActiveTab());
        assertEquals(View.VISIBLE, first.webView.getVisibility());
        assertEquals(View.GONE, second.webView.getVisibility());
        assertEquals("https://example.com", a.binding.addressText.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void longPressAndTheRowsCloseButtonCloseTabs() {
        MainActivity a = TestApp.browse();
        a.binding.newTabButton.performClick();
        a.binding.newTabButton.performClick();
        BrowserTab first = a.tabs.get(0);
        BrowserTab second = a.tabs.get(1);
        BrowserTab third = a.tabs.get(2);
        a.binding.tabsButton.performClick();
        AlertDialog tabsDialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = (ListView) shadowOf(tabsDialog).getView();

        // Long press asks first; closing the active (last) tab makes its neighbour active.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Close Tab", shadowOf(confirm).getTitle().toString());
        // The confirm button's action goes through the main looper, so the looper is idled before
        // any checks.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertFalse(a.tabs.contains(third));
        // A closed tab's WebView is destroyed and removed from the container.
        assertTrue(shadowOf(third.webView).wasDestroyCalled());
        assertEquals(-1, a.binding.tabContainer.indexOfChild(third.webView));
        assertSame(second, a.getActiveTab());
        assertEquals(View.VISIBLE, second.webView.getVisibility());
        // The open tab list updates in place and now has two rows.
        assertEquals(2, list.getAdapter().getCount());

        // The row's close button closes a background tab and leaves the active one.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tab_close).performClick();
        assertEquals(List.of(second), a.tabs);
        assertFalse(a.tabs.contains(first));
        assertSame(second, a.getActiveTab());
        assertEquals("1", a.binding.tabsButton.getText().toString());
        // Closing a tab with the row button leaves the tabs dialog open.
        assertTrue(tabsDialog.isShowing());
    }

    @Test
    public void tabStripSelectsAndClosesTabs() {
        MainActivity a = TestApp.browse();
        BrowserTab first = a.getActiveTab();
        a.binding.newTabButton.performClick();
        ViewGroup strip = a.binding.tabStrip;
        // Two tabs give the strip four children, and child 2 is the second tab's label. In this
        // test child 0 selects the first tab and child 1 closes a tab.
        assertEquals(4, strip.getChildCount());
        assertEquals("[New Tab]", ((TextView) strip.getChildAt(2)).getText().toString());
        strip.getChildAt(0).performClick();
        assertEquals(first.id, a.activeTabId);
        assertEquals(View.VISIBLE, first.webView.getVisibility());
        // Child 1 closes the first tab, which is active at that point, so a different tab becomes
        // active.
        a.binding.tabStrip.getChildAt(1).performClick();
        assertEquals(1, a.tabs.size());
        assertEquals(2, a.binding.tabStrip.getChildCount());
        assertNotSame(first, a.getActiveTab());
    }

    @Test
    public void closeAllLeavesNoTabAndANewTabCanBeOpened() {
        MainActivity a = TestApp.browse();
        a.binding.newTabButton.performClick();
        a.binding.tabsButton.performClick();
        // The tabs dialog's positive button closes every tab.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(a.tabs.isEmpty());
        assertNull(a.getActiveTab());
        assertEquals(0, a.binding.tabContainer.getChildCount());
        assertEquals("0", a.binding.tabsButton.getText().toString());
        // With no tab, the shown address is empty and the count is 0.
        assertEquals("", a.binding.addressText.getText().toString());

        // With no tab the bar buttons do nothing.
        a.binding.backButton.performClick();
        a.binding.reloadButton.performClick();
        a.binding.homeButton.performClick();
        a.binding.shareButton.performClick();
        a.binding.findNextButton.performClick();
        a.binding.addressBar.setText("example.com");
        a.binding.addressBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // None of these buttons starts an activity, not even share.
        assertNull(shadowOf(a).getNextStartedActivity());

        // After close all, a new tab is created and loads HOME as usual.
        a.binding.newTabButton.performClick();
        assertEquals(1, a.tabs.size());
        assertEquals(HOME, lastUrl(a));
        assertEquals(1, a.binding.tabContainer.getChildCount());
    }

    // --- navigation, progress and titles ---

    @Test
    public void backForwardAndReloadActOnTheActiveTab() {
        MainActivity a = TestApp.browse();
        WebView webView = a.getActiveTab().webView;
        // The two pushes onto the shadow's history leave b as the current entry, so back goes to
        // a.
        shadowOf(webView).pushEntryToHistory("https://example.com/a");
        shadowOf(webView).pushEntryToHistory("https://example.com/b");

        a.binding.backButton.performClick();
        assertEquals("https://example.com/a", webView.getUrl());
        a.binding.forwardButton.performClick();
        assertEquals("https://example.com/b", webView.getUrl());
        a.binding.reloadButton.performClick();
        // Reload reloads the active WebView once and opens no new tab.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(1, a.tabs.size());
    }

    @Test
    public void progressBarAndTitlesFollowTheirTabs() {
        MainActivity a = TestApp.browse();
        BrowserTab first = a.getActiveTab();
        a.binding.newTabButton.performClick();
        BrowserTab second = a.getActiveTab();
        // A single BrowserChromeClient, taken from the second tab, is used throughout; each call
        // names the WebView it reports for.
        BrowserChromeClient chrome = (BrowserChromeClient) shadowOf(second.webView).getWebChromeClient();

        // Progress below 100 shows the bar and sets its value.
        chrome.onProgressChanged(second.webView, 40);
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());
        assertEquals(40, a.binding.progressBar.getProgress());
        // Progress reported for a background tab's WebView leaves the bar alone, even when it
        // comes through this same client.
        chrome.onProgressChanged(first.webView, 70);
        assertEquals(40, a.binding.progressBar.getProgress());
        // Reaching 100 hides the bar.
        chrome.onProgressChanged(second.webView, 100);
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());

        // A title reported for a background WebView still goes to that tab: first.title changes
        // and second keeps New Tab.
        chrome.onReceivedTitle(first.webView, "Background page");
        assertEquals("Background page", first.title);
        assertEquals("New Tab", second.title);
        a.binding.tabsButton.performClick();
        ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Background page", ((TextView) row.findViewById(R.id.tab_title)).getText().toString());
    }

    // --- each tab's WebView ---

    @Test
    public void eachTabsWebViewIsJoinedAndACrashedOneIsReplaced() {
        MainActivity a = TestApp.browse();
        a.binding.newTabButton.performClick();
        BrowserTab crashed = a.getActiveTab();
        // The url is set by hand; it is the URL the replacement WebView reloads later.
        crashed.url = "https://example.com/crashed";
        WebView old = crashed.webView;

        BlockingWebViewClient client = (BlockingWebViewClient) shadowOf(old).getWebViewClient();
        // Returning true from onRenderProcessGone tells the WebView that the app handled the
        // crash; the null detail argument is accepted.
        assertTrue(client.onRenderProcessGone(old, null));
        TestApp.idle();
        // The tab keeps its id but gets a new WebView with the same clients, download listener,
        // JavaScript bridge and JavaScript enabled. The old WebView is destroyed, and the
        // container still holds two WebViews.
        BrowserTab restored = a.getActiveTab();
        WebView replacement = restored.webView;
        assertNotSame(old, replacement);
        assertEquals(crashed.id, restored.id);
        assertTrue(shadowOf(old).wasDestroyCalled());
        assertEquals(-1, a.binding.tabContainer.indexOfChild(old));
        assertEquals(2, a.binding.tabContainer.getChildCount());
        assertEquals(View.VISIBLE, replacement.getVisibility());
        assertTrue(shadowOf(replacement).getWebViewClient() instanceof BlockingWebViewClient);
        assertTrue(shadowOf(replacement).getWebChromeClient() instanceof BrowserChromeClient);
        assertTrue(shadowOf(replacement).getDownloadListener() instanceof DownloadStartListener);
        assertTrue(shadowOf(replacement).getJavascriptInterface(SafetyChecker.BRIDGE_NAME) instanceof VideoJsBridge);
        assertTrue(replacement.getSettings().getJavaScriptEnabled());

        // The reload is delayed: only after 600 ms of main looper time has the replacement loaded
        // the saved URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("https://example.com/crashed", shadowOf(replacement).getLastLoadedUrl());
    }

    // --- bars on scroll ---

    @Test
    public void barsHideOnScrollDownAndComeBackOnScrollUp() {
        MainActivity a = TestApp.browse();
        WebView webView = a.getActiveTab().webView;
        ActivityMainBinding b = a.binding;
        assertTrue(a.barsShown);

        // Each scrollTo reports a scroll change for the WebView. A first 80 px down from the top
        // still leaves the bars shown.
        webView.scrollTo(0, 80);
        assertTrue(a.barsShown);
        // Scrolling down to 300 hides the bars and starts the hide animation.
        webView.scrollTo(0, 300);
        assertFalse(a.barsShown);
        // This move up arrives while the animation runs, so it is dropped and the bars stay
        // hidden.
        webView.scrollTo(0, 100);
        assertFalse("scrolls during the animation are dropped", a.barsShown);
        // After 300 ms of main looper time the animation has ended and both bars are GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, b.topBar.getVisibility());
        assertEquals(View.GONE, b.bottomBar.getVisibility());

        webView.scrollTo(0, 98);
        assertEquals("moves under 5 px are ignored", View.GONE, b.topBar.getVisibility());
        // A larger move up shows the bars: both are VISIBLE at once and then fade in.
        webView.scrollTo(0, 60);
        assertTrue(a.barsShown);
        assertEquals(View.VISIBLE, b.topBar.getVisibility());
        assertEquals(View.VISIBLE, b.bottomBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Once the fade ends, the animation flag is cleared and the top bar is fully opaque.
        assertFalse(a.barAnimationRunning);
        assertEquals(1.0f, b.topBar.getAlpha(), 0.0f);
    }

    // --- find and share ---

    @Test
    public void findInPageSearchesStepsAndCloses() {
        MainActivity a = TestApp.browse();
        FindRecorder recorder = new FindRecorder(a);
        BrowserTab tab = a.getActiveTab();
        // Replaces the active tab with a BrowserTab that wraps the recording WebView and keeps the
        // same id, title and url, so the find bar's calls reach the recorder.
        a.tabs.set(0, new BrowserTab(tab.id, recorder, tab.title, tab.url));

        a.binding.menuButton.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), "Browser Settings");
        AlertDialog browserSettings = ShadowAlertDialog.getLatestAlertDialog();
        // Find in Page dismisses the settings dialog and shows the find bar.
        click(browserSettings, "Find in Page");
        assertFalse(browserSettings.isShowing());
        assertEquals(View.VISIBLE, a.binding.findBarContainer.getVisibility());

        a.binding.findInput.setText("kitten");
        // The Search action calls findAllAsync with the text. Next and previous call
        // findNext(true) and findNext(false), and close clears the matches and hides the bar.
        a.binding.findInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.binding.findNextButton.performClick();
        a.binding.findPrevButton.performClick();
        a.binding.findCloseButton.performClick();
        assertEquals(List.of("findAll kitten", "next true", "next false", "clear"), recorder.calls);
        assertEquals(View.GONE, a.binding.findBarContainer.getVisibility());
    }

    @Test
    public void shareSendsTheActivePagesUrl() {
        MainActivity a = TestApp.browse();
        a.binding.addressBar.setText("example.com/article");
        a.binding.addressBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        a.binding.shareButton.performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent carrying the page URL as plain
        // text.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://example.com/article", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // --- downloads ---

    @Test
    public void pageDownloadGoesToTheDownloadManagerWithItsFileName() {
        MainActivity a = TestApp.browse();
        WebView webView = a.getActiveTab().webView;
        // The file name is taken from the Content-Disposition filename, not from the URL path. The
        // user agent is sent as a User-Agent header, and the destination ends in /report.pdf.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/get?id=7", "TestAgent/1.0",
                "attachment; filename=\"report.pdf\"", "application/pdf", 1234L);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals("report.pdf", shadowOf(request).getTitle().toString());
        assertEquals("application/pdf", shadowOf(request).getMimeType().toString());
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("User-Agent", "TestAgent/1.0")));
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/report.pdf"));
        assertEquals("Downloading report.pdf", ShadowToast.getTextOfLatestToast());

        // No second request is queued for the ftp URL, and a toast reports the failure instead.
        shadowOf(webView).getDownloadListener().onDownloadStart("ftp://example.com/file.zip", "TestAgent/1.0", "", "application/zip", 10L);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed: "));
    }

    @Test
    public void viewDownloadsOpensTheSystemListOrSaysItCannot() {
        MainActivity a = TestApp.browse();
        a.binding.menuButton.performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        click(menu, "Browser Settings");
        // Picking Browser Settings dismisses the menu dialog.
        assertFalse(menu.isShowing());
        AlertDialog browserSettings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Browser Settings", shadowOf(browserSettings).getTitle().toString());

        click(browserSettings, "View Downloads");
        // View Downloads starts the system downloads list.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(a).getNextStartedActivity().getAction());

        // checkActivities(true) makes Robolectric's startActivity throw when no activity resolves
        // the intent, so this time the app shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(browserSettings, "View Downloads");
        assertEquals("Cannot open downloads", ShadowToast.getTextOfLatestToast());
    }

    // --- helpers ---

    private static String lastUrl(MainActivity a) {
        return shadowOf(a.getActiveTab().webView).getLastLoadedUrl();
    }

    /** Clicks the view showing this text in the dialog's own view. */
    private static void click(AlertDialog dialog, String text) {
        // Searches the dialog's custom view, which does not include its title or buttons.
        View view = find(shadowOf(dialog).getView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Robolectric's WebView does not record find calls; this one does. */
    static final class FindRecorder extends WebView {
        /**
         * Records calls in the order they are made, as "findAll <text>", "next <forward>" and
         * "clear".
         */
        final List<String> calls = new ArrayList<>();

        FindRecorder(Context context) {
            super(context);
        }

        @Override
        public void findAllAsync(String find) {
            calls.add("findAll " + find);
        }

        @Override
        public void findNext(boolean forward) {
            calls.add("next " + forward);
        }

        @Override
        public void clearMatches() {
            calls.add("clear");
        }
    }
}
