/*
 * Renders list rows for three element types chosen by kind: 0 for Bookmark, 1 for HistoryEntry,
 * and any other kind for BrowserTab. Kinds 0 and 1 fill the platform two-line layout's text1 and
 * text2 with title and URL, coloured from resources, one line each with an ellipsis at the end.
 * The tab kind uses the layout given by the second constructor, substitutes placeholders for a
 * missing title or URL, and attaches a close listener to each row. The kind must match the element
 * type held, because getItem is cast according to kind.
 */
package app.browser;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.clearvisi.browser.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends ArrayAdapter {
    public final int kind;
    public final MainActivity activity;

    public ItemAdapter(MainActivity mainActivity, List list, int kind) {
        // This layout has the text1 and text2 views that kinds 0 and 1 read, while text1 is the
        // field ArrayAdapter itself fills.
        super(mainActivity, android.R.layout.simple_list_item_2, android.R.id.text1, list);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View bookmarkView = super.getView(position, view, viewGroup);
                Intrinsics.checkNotNullExpressionValue(bookmarkView, "getView(...)");
                // A null item leaves both texts null instead of throwing, though styling is still
                // applied.
                Bookmark bookmark = (Bookmark) getItem(position);
                TextView titleView = (TextView) bookmarkView.findViewById(android.R.id.text1);
                TextView urlView = (TextView) bookmarkView.findViewById(android.R.id.text2);
                titleView.setText(bookmark != null ? bookmark.title : null);
                MainActivity mainActivity = this.activity;
                // The title and URL colours come from two resource ids shared with the history
                // rows, so both lists look the same.
                titleView.setTextColor(mainActivity.getColor(2131034176));
                titleView.setMaxLines(1);
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                urlView.setText(bookmark != null ? bookmark.url : null);
                urlView.setTextColor(mainActivity.getColor(2131034173));
                urlView.setMaxLines(1);
                urlView.setEllipsize(TextUtils.TruncateAt.END);
                return bookmarkView;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View historyView = super.getView(position, view, viewGroup);
                Intrinsics.checkNotNullExpressionValue(historyView, "getView(...)");
                HistoryEntry historyEntry = (HistoryEntry) getItem(position);
                TextView historyTitleView = (TextView) historyView.findViewById(android.R.id.text1);
                TextView historyUrlView = (TextView) historyView.findViewById(android.R.id.text2);
                historyTitleView.setText(historyEntry != null ? historyEntry.title : null);
                MainActivity historyActivity = this.activity;
                historyTitleView.setTextColor(historyActivity.getColor(2131034176));
                historyTitleView.setMaxLines(1);
                historyTitleView.setEllipsize(TextUtils.TruncateAt.END);
                historyUrlView.setText(historyEntry != null ? historyEntry.url : null);
                historyUrlView.setTextColor(historyActivity.getColor(2131034173));
                historyUrlView.setMaxLines(1);
                historyUrlView.setEllipsize(TextUtils.TruncateAt.END);
                return historyView;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View tabView = super.getView(position, view, viewGroup);
                Intrinsics.checkNotNullExpressionValue(tabView, "getView(...)");
                TextView tabTitleView = (TextView) tabView.findViewById(2131231186);
                TextView tabUrlView = (TextView) tabView.findViewById(2131231187);
                View closeButton = tabView.findViewById(2131230847);
                BrowserTab browserTab = (BrowserTab) getItem(position);
                String title;
                // A missing tab or title shows "New Tab", and a missing URL shows "about:blank",
                // so a fresh tab still shows readable text.
                if (browserTab == null || (title = browserTab.title) == null) {
                    title = "New Tab";
                }
                tabTitleView.setText(title);
                String url;
                if (browserTab == null || (url = browserTab.url) == null) {
                    url = "about:blank";
                }
                tabUrlView.setText(url);
                // A new listener is created on every call, so a recycled row view is always bound
                // to the tab at its current position, not to the tab it showed before.
                closeButton.setOnClickListener(new ActionClickListener(browserTab, this.activity, this, 0));
                return tabView;
        }
    }

    public ItemAdapter(MainActivity mainActivity, ArrayList arrayList) {
        // This layout and view id pair with the ids the tab branch of getView looks up, and kind 2
        // routes there.
        super(mainActivity, 2131427437, 2131231186, arrayList);
        this.kind = 2;
        this.activity = mainActivity;
    }
}
