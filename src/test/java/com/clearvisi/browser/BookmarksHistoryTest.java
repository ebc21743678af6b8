/*
 * Robolectric tests of bookmarks and history, driven through the Browser Settings dialogs. visit
 * types a URL into the address editor, then feeds the tab's clients the page-started, title and
 * page-finished callbacks that a real load would send, and those callbacks record the history
 * entry. open goes through the menu, Browser Settings and a list button, then returns the ListView
 * of the dialog that appears. urls reads each adapter item back as a Bookmark or a HistoryEntry.
 */
package com.clearvisi.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.browser.Bookmark;
import app.browser.HistoryEntry;

@RunWith(RobolectricTestRunner.class)
public class BookmarksHistoryTest {
    static final String A = "https://example.com/a";
    static final String B = "https://example.org/b";
    static final String C = "https://example.net/c";

    @Test
    public void eachPageLoadAddsAHistoryEntry() {
        MainActivity activity = TestApp.browse();
        visit(activity, A, "Page A");
        visit(activity, B, "Page B");
        visit(activity, C, "Page C");
        ListView history = open(activity, "History");
        // History lists the newest visit first.
        assertEquals(Arrays.asList(C, B, A), urls(history));
        // The entry carries the title that was delivered between page started and page finished.
        assertEquals("Page C", ((HistoryEntry) history.getAdapter().getItem(0)).title);
    }

    @Test
    public void bookmarkingTheActiveTabSavesItOncePerUrl() {
        MainActivity activity = TestApp.browse();
        visit(activity, A, "Page A");
        open(activity, "Bookmarks");
        // In the Bookmarks dialog, the positive button bookmarks the active tab's page.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        open(activity, "Bookmarks");
        press(AlertDialog.BUTTON_POSITIVE);
        // Bookmarking the same URL a second time adds nothing, so A appears once.
        assertEquals(Arrays.asList(A), urls(open(activity, "Bookmarks")));
    }

    @Test
    public void tappingAnItemOpensItsUrlInTheActiveTab() {
        MainActivity activity = TestApp.browse();
        visit(activity, A, "Page A");
        open(activity, "Bookmarks");
        press(AlertDialog.BUTTON_POSITIVE);
        visit(activity, B, "Page B");
        WebView view = activity.getActiveTab().webView;

        // Tapping a bookmark loads its URL in the active tab's WebView and dismisses the list
        // dialog.
        shadowOf(open(activity, "Bookmarks")).performItemClick(0);
        assertEquals(A, shadowOf(view).getLastLoadedUrl());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // History row 0 is B, the latest visit, and not A.
        shadowOf(open(activity, "History")).performItemClick(0);
        assertEquals(B, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void longPressDeletesThatItemAfterAskingAndClearHistoryEmptiesIt() {
        MainActivity activity = TestApp.browse();
        visit(activity, A, "Page A");
        open(activity, "Bookmarks");
        press(AlertDialog.BUTTON_POSITIVE);
        visit(activity, B, "Page B");
        open(activity, "Bookmarks");
        press(AlertDialog.BUTTON_POSITIVE);

        // Bookmarks keep the order they were added in, so position 0 is A and B remains. History
        // is newest first, so position 0 there is B and A remains.
        longPress(open(activity, "Bookmarks"), 0);
        assertTrue(find(dialog(), "Delete Bookmark?") != null);
        press(AlertDialog.BUTTON_POSITIVE);
        // After the delete, the latest dialog shows the list with the remaining items.
        assertEquals(Arrays.asList(B), urls((ListView) find(dialog(), ListView.class)));

        longPress(open(activity, "History"), 0);
        assertTrue(find(dialog(), "Delete from History?") != null);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(A), urls((ListView) find(dialog(), ListView.class)));

        // The History dialog's positive button clears all history.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(0, urls(open(activity, "History")).size());
        assertTrue(find(dialog(), "No history yet") != null);
    }

    @Test
    public void listsSurviveARestartOfTheActivity() {
        MainActivity activity = TestApp.browse();
        visit(activity, A, "Page A");
        open(activity, "Bookmarks");
        press(AlertDialog.BUTTON_POSITIVE);
        // The first activity is finished; the next browse builds a new one, which must read both
        // lists back from storage.
        activity.finish();

        MainActivity again = TestApp.browse();
        assertEquals(Arrays.asList(A), urls(open(again, "Bookmarks")));
        assertEquals(Arrays.asList(A), urls(open(again, "History")));
    }

    @Test
    public void deletingAVisitKeepsOtherVisitsToTheSameUrl() throws Exception {
        MainActivity activity = TestApp.browse();
        visit(activity, A, "Page A");
        visit(activity, B, "Page B");
        // A visit is told apart by its URL and time in milliseconds.
        long time = System.currentTimeMillis();
        // Spins until the clock moves on, giving up after a million turns, so that the second
        // visit to A gets a later millisecond than the first.
        for (int i = 0; i < 1_000_000 && System.currentTimeMillis() == time; i++) {
            Thread.onSpinWait();
        }
        visit(activity, A, "Page A");
        longPress(open(activity, "History"), 0);
        press(AlertDialog.BUTTON_POSITIVE);
        // Deleting the newest visit to A leaves B and the older visit to A.
        assertEquals(Arrays.asList(B, A), urls((ListView) find(dialog(), ListView.class)));
    }

    @Test
    public void anUnreadableStoreReadsAsEmptyAndIsRewritten() throws Exception {
        MainActivity activity = TestApp.browse();
        // Overwrites the bookmarks file with text that is not JSON.
        Files.write(activity.dataStore.bookmarksFile.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
        visit(activity, A, "Page A");
        open(activity, "Bookmarks");
        // The unreadable file shows as an empty list; bookmarking afterwards stores A
        // successfully.
        assertTrue(find(dialog(), "No bookmarks yet") != null);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(A), urls(open(activity, "Bookmarks")));
    }

    static void longPress(ListView list, int position) {
        // Calls the listener directly with no row view, using the position as the id too.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        TestApp.idle();
    }

    static void visit(MainActivity activity, String url, String title) {
        activity.binding.addressInput.setText(url);
        activity.binding.addressGoButton.performClick();
        WebView view = activity.getActiveTab().webView;
        // The address editor must have started loading exactly this URL before the callbacks are
        // replayed.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // Replays the order a real load follows: page started, then the title, then page finished.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        TestApp.idle();
    }

    /** Menu, Browser Settings, then the Bookmarks or History button: the list of the dialog it shows. */
    static ListView open(MainActivity activity, String list) {
        activity.binding.menuButton.performClick();
        // Each click opens a new dialog, so dialog() is read again before every find.
        find(dialog(), "Browser Settings").performClick();
        find(dialog(), list).performClick();
        TestApp.idle();
        return (ListView) find(dialog(), ListView.class);
    }

    static List<String> urls(ListView list) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Any item that is not a Bookmark is read as a HistoryEntry.
            urls.add(item instanceof Bookmark ? ((Bookmark) item).url : ((HistoryEntry) item).url);
        }
        return urls;
    }

    /** Taps a button of the latest dialog (the dialog hands the tap on through the main looper). */
    static void press(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        TestApp.idle();
    }

    static View dialog() {
        // Uses the decor view rather than the custom view, so the search also reaches the dialog's
        // title, message and buttons.
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    static View find(View view, Object textOrType) {
        // A Class argument matches by type; any other argument is compared as text, and only
        // against TextViews.
        if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(view)
                : view instanceof TextView && textOrType.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), textOrType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
