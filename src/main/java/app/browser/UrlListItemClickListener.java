/*
 * Item click handler for the history list (type 0) or the bookmarks list (any other type). It
 * fetches the clicked entry by adapter position, loads its URL into the active tab's WebView, and
 * dismisses the captured dialog. The position indexes items directly, so items must be the same
 * list, in the same order, that backs the adapter.
 */
package app.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UrlListItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final List items;
    public final MainActivity activity;
    public final h.f_2 dialog;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        h.f_2 dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        List list = this.items;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "$history");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // list.get throws IndexOutOfBoundsException if the position is past the end of
                // items.
                HistoryEntry item = (HistoryEntry) list.get(position);
                BrowserTab activeTab = mainActivity.getActiveTab();
                // With no active tab or no WebView nothing loads, but the dialog is still
                // dismissed.
                if (activeTab != null) {
                    WebView webView = activeTab.webView;
                    if (webView != null) {
                        webView.loadUrl(item.url);
                    }
                }
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "$bookmarks");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Same steps as the history branch, with the entry cast to Bookmark instead of
                // HistoryEntry.
                Bookmark item = (Bookmark) list.get(position);
                BrowserTab activeTab = mainActivity.getActiveTab();
                if (activeTab != null) {
                    WebView webView = activeTab.webView;
                    if (webView != null) {
                        webView.loadUrl(item.url);
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }

    public UrlListItemClickListener(List list, MainActivity mainActivity, h.f_2 dialog, int type) {
        this.type = type;
        this.items = list;
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
