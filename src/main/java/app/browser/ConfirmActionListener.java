package app.browser;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.clearvisi.browser.MainActivity;

import java.io.File;
import java.util.ArrayList;

import M4.h_2;
import storage.PasswordManager;
import M3.m_2;
import app.ui.safety.M2_2;

/**
 * action 0 closes a tab, 1 saves the chosen search engine, 2 deletes one history entry, and any
 * other value removes a bookmark; first and second hold that case's values.
 */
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
     * Constructor for action 1; strArr holds engine URLs in the same order as the spinner's items.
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
        Object obj = this.second;
        Object obj2 = this.first;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                h_2.e(mainActivity, "this$0");
                h_2.e((BrowserTab) obj2, "$tab");
                h_2.e((ItemAdapter) obj, "$adapter");
                mainActivity.closeTab(((BrowserTab) obj2).id);
                ((ItemAdapter) obj).notifyDataSetChanged();
                // Once the last tab is closed, the tab dialog is dismissed too, since it has
                // nothing left to list.
                if (mainActivity.tabs.isEmpty()) {
                    h.f_2 dialog2 = mainActivity.activationDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                break;
            }
            case 1: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                h_2.e((String[]) obj2, "$engineUrls");
                h_2.e((Spinner) obj, "$searchEngineSpinner");
                h_2.e(mainActivity, "this$0");
                // The spinner position indexes the URL array directly, so both must have the same
                // length and order.
                String str = ((String[]) obj2)[((Spinner) obj).getSelectedItemPosition()];
                // mainActivity.settings is replaced first, and then that same object is persisted.
                Settings2 settings2Copy = mainActivity.settings = Settings2.copy(mainActivity.settings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, null, null, 0L, null, false, null, false, null, null, null, str, null, null, null, false, null, null, null, 0, -67108865, 7);
                SettingsStore settingsStore = mainActivity.settingsStore;
                if (settingsStore == null) {
                    h_2.h("settingsStore");
                    throw null;
                }
                settingsStore.saveSettings(settings2Copy);
                break;
            }
            case 2: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                h_2.e(mainActivity, "this$0");
                h_2.e((HistoryEntry) obj2, "$e");
                PasswordManager passwordManager = mainActivity.dataStore;
                if (passwordManager == null) {
                    h_2.h("dataStore");
                    throw null;
                }
                String url = ((HistoryEntry) obj2).url;
                h_2.e(url, "url");
                Iterable history = (Iterable) passwordManager.getHistory();
                ArrayList arrayList = new ArrayList();
                for (Object item : history) {
                    // An entry is dropped only when both url and timestamp match, so other visits
                    // to the same URL stay.
                    if (!h_2.a(((HistoryEntry) item).url, url) || ((HistoryEntry) item).timestamp != ((HistoryEntry) obj2).timestamp) {
                        arrayList.add(item);
                    }
                }
                // The filtered list overwrites the whole history file; the open dialog is then
                // dismissed and reopened so it shows the change.
                File file = (File) passwordManager.historyFile;
                String json = ((m_2) passwordManager.serializer).f(arrayList);
                h_2.d(json, "toJson(...)");
                M2_2.b(file, json);
                ((h.f_2) obj).dismiss();
                mainActivity.showHistory();
                break;
            }
            default: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                h_2.e(mainActivity, "this$0");
                h_2.e((Bookmark) obj2, "$b");
                PasswordManager passwordManager2 = mainActivity.dataStore;
                if (passwordManager2 == null) {
                    h_2.h("dataStore");
                    throw null;
                }
                String url2 = ((Bookmark) obj2).url;
                h_2.e(url2, "url");
                Iterable bookmarks = (Iterable) passwordManager2.getBookmarks();
                ArrayList arrayList2 = new ArrayList();
                for (Object item : bookmarks) {
                    // Bookmarks match by URL alone, so every bookmark with that URL is removed.
                    if (!h_2.a(((Bookmark) item).url, url2)) {
                        arrayList2.add(item);
                    }
                }
                // The whole bookmarks file is rewritten, then the dialog is dismissed and
                // reopened.
                File file2 = (File) passwordManager2.bookmarksFile;
                String json2 = ((m_2) passwordManager2.serializer).f(arrayList2);
                h_2.d(json2, "toJson(...)");
                M2_2.b(file2, json2);
                ((h.f_2) obj).dismiss();
                mainActivity.showBookmarks();
                break;
            }
        }
    }
}
