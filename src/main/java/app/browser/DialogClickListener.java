/*
 * Handles the confirm button of three dialogs, chosen by the action code. Action 0 closes every
 * open tab, action 1 deletes the history file, and any other code bookmarks the active tab.
 * Bookmarks are read through the activity's data store, extended in a copied list and written back
 * as a whole JSON file. Actions 1 and 2 show a toast when done.
 */
package app.browser;

import android.content.DialogInterface;
import android.widget.Toast;

import com.clearvisi.browser.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import storage.BrowsingDataStore;
import kotlin.io.FilesKt;
import java.nio.charset.StandardCharsets;
import kotlin.collections.CollectionsKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ArrayList arrayList = mainActivity.tabs;
                // Every tab id is copied into its own list before the first closeTab call, so the
                // closing loop walks that copy and not mainActivity.tabs itself; the old size only
                // sets the starting capacity.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Long.valueOf(((BrowserTab) it.next()).id));
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    mainActivity.closeTab(((Number) it2.next()).longValue());
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BrowsingDataStore dataStore = mainActivity.dataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                    throw null;
                }
                File file = dataStore.historyFile;
                // A missing file is skipped, and the result of delete is not checked, so the toast
                // below appears in both cases.
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(mainActivity, "History cleared", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BrowserTab activeTab = mainActivity.getActiveTab();
                // With no active tab nothing is saved and no toast is shown.
                if (activeTab != null) {
                    BrowsingDataStore dataStore = mainActivity.dataStore;
                    if (dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                        throw null;
                    }
                    Bookmark entry = new Bookmark(activeTab.title, activeTab.url);
                    // The stored bookmarks are copied into a new list so one entry can be added
                    // before the list is written back.
                    ArrayList bookmarks = new ArrayList(dataStore.getBookmarks());
                    Object existing = null;
                    // The search stops at the first bookmark whose URL equals the active tab's
                    // URL; titles are not compared.
                    if (!bookmarks.isEmpty()) {
                        Iterator it3 = bookmarks.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            if (Intrinsics.areEqual(((Bookmark) next).url, entry.url)) {
                                existing = next;
                                break;
                            }
                        }
                    }
                    // Only saved when no bookmark with the same URL exists yet
                    if (existing == null) {
                        bookmarks.add(entry);
                        File file2 = dataStore.bookmarksFile;
                        String json = dataStore.serializer.toJson(bookmarks);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        FilesKt.writeText(file2, json, StandardCharsets.UTF_8);
                    }
                    // The toast appears even when the URL was already bookmarked and nothing was
                    // written.
                    Toast.makeText(mainActivity, "Bookmarked", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
