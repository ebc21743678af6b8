/*
 * Handles the confirm button of several dialogs, picking the work by the action code given at
 * construction, with first and second holding the objects that action needs. Action 0 closes a
 * tab, refreshes its list and drops the tab list dialog once no tabs remain. Action 1 stores the
 * search engine URL picked in a spinner into the settings and saves them. Action 2 removes one
 * history visit, and any other code removes bookmarks by URL; both rewrite their JSON file, call
 * dismiss on second and then redisplay the matching list.
 */
package app.browser;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.clearvisi.browser.MainActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import storage.BrowsingDataStore;
import kotlin.io.FilesKt;
import java.nio.charset.StandardCharsets;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final MainActivity activity;

    public ConfirmActionListener(MainActivity activity, Object first, Object second, int action) {
        this.action = action;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the action at 1, so first must be the URL array and second the spinner whose item
     * positions index into that array.
     */
    public ConfirmActionListener(String[] strArr, Spinner spinner, MainActivity mainActivity) {
        this.action = 1;
        this.first = strArr;
        this.second = spinner;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter((BrowserTab) first, "$tab");
                Intrinsics.checkNotNullParameter((ItemAdapter) second, "$adapter");
                // The tab is closed before notifyDataSetChanged, so the list redraws without it.
                mainActivity.closeTab(((BrowserTab) first).id);
                ((ItemAdapter) second).notifyDataSetChanged();
                // A null tabListDialog is skipped, and the dialog is left open while any tab
                // remains.
                if (mainActivity.tabs.isEmpty()) {
                    h.f_2 dialog2 = mainActivity.tabListDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((String[]) first, "$engineUrls");
                Intrinsics.checkNotNullParameter((Spinner) second, "$searchEngineSpinner");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The spinner's selected position is used as an array index, so entry 2 of the
                // spinner must match engineUrls[2].
                String engineUrl = ((String[]) first)[((Spinner) second).getSelectedItemPosition()];
                // The copy holds engineUrl, becomes the activity's settings at once, and that same
                // object is what gets saved below.
                BrowserSettings settings2Copy = mainActivity.settings = BrowserSettings.copy(mainActivity.settings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, null, null, 0L, null, false, null, false, null, null, null, engineUrl, null, null, null, false, null, null, null, 0, -67108865, 7);
                SettingsStore settingsStore = mainActivity.settingsStore;
                if (settingsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                    throw null;
                }
                settingsStore.saveSettings(settings2Copy);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter((HistoryEntry) first, "$e");
                BrowsingDataStore dataStore = mainActivity.dataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                    throw null;
                }
                String url = ((HistoryEntry) first).url;
                Intrinsics.checkNotNullParameter(url, "url");
                Iterable history = dataStore.getHistory();
                ArrayList arrayList = new ArrayList();
                for (Object item : history) {
                    // An entry is kept unless both URL and timestamp match, so deleting the visit
                    // (a, 1000) keeps an earlier (a, 900) visit to the same page.
                    if (!Intrinsics.areEqual(((HistoryEntry) item).url, url) || ((HistoryEntry) item).timestamp != ((HistoryEntry) first).timestamp) {
                        arrayList.add(item);
                    }
                }
                File file = dataStore.historyFile;
                String json = dataStore.serializer.toJson(arrayList);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                // The whole filtered list replaces the file's content as UTF-8 JSON, and only
                // after that are the dialog dismissed and the history redisplayed.
                FilesKt.writeText(file, json, StandardCharsets.UTF_8);
                ((h.f_2) second).dismiss();
                mainActivity.showHistory();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter((Bookmark) first, "$b");
                BrowsingDataStore dataStore = mainActivity.dataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                    throw null;
                }
                String url2 = ((Bookmark) first).url;
                Intrinsics.checkNotNullParameter(url2, "url");
                Iterable bookmarks = dataStore.getBookmarks();
                ArrayList arrayList2 = new ArrayList();
                for (Object item : bookmarks) {
                    // Every bookmark with this URL is dropped, whatever its title, so duplicates
                    // by URL all go at once.
                    if (!Intrinsics.areEqual(((Bookmark) item).url, url2)) {
                        arrayList2.add(item);
                    }
                }
                File file2 = dataStore.bookmarksFile;
                String json2 = dataStore.serializer.toJson(arrayList2);
                Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
                FilesKt.writeText(file2, json2, StandardCharsets.UTF_8);
                ((h.f_2) second).dismiss();
                mainActivity.showBookmarks();
                break;
            }
        }
    }
}
