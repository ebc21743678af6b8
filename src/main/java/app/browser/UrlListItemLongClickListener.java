/*
 * Long-press handler for history items (type 0) or bookmark items (any other type). It takes the
 * entry at the pressed position and builds a confirmation dialog whose params hold a fixed
 * question and the entry's title. It passes "Delete" to the builder with a ConfirmActionListener
 * that gets the activity, the entry, the captured list dialog and code 2 for history or 3 for
 * bookmarks. Nothing is removed here; any removal is up to that listener.
 */
package app.browser;

import android.view.View;
import android.widget.AdapterView;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UrlListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final int type;
    public final List items;
    public final MainActivity activity;
    public final h.f_2 dialog;

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        h.f_2 dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        List list = this.items;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "$history");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The position indexes items directly, so a list shorter than the adapter throws
                // IndexOutOfBoundsException.
                HistoryEntry item = (HistoryEntry) list.get(position);
                // Built on the activity context with the platform's device-default alert dialog
                // theme.
                D3.l_2 dialogBuilder = new D3.l_2(mainActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert);
                h.b_2 params = dialogBuilder.p;
                params.d = "Delete from History?";
                params.f = item.title;
                dialogBuilder.g("Delete", new ConfirmActionListener(mainActivity, item, dialog, 2));
                dialogBuilder.f("Cancel");
                dialogBuilder.h();
                // Returning true marks the long press as handled, so Android does not also deliver
                // an item click for it.
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "$bookmarks");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Same steps as the history branch, with the entry cast to Bookmark and code 3
                // passed to ConfirmActionListener.
                Bookmark item = (Bookmark) list.get(position);
                D3.l_2 dialogBuilder = new D3.l_2(mainActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert);
                h.b_2 params = dialogBuilder.p;
                params.d = "Delete Bookmark?";
                params.f = item.title;
                dialogBuilder.g("Delete", new ConfirmActionListener(mainActivity, item, dialog, 3));
                dialogBuilder.f("Cancel");
                dialogBuilder.h();
                return true;
            }
        }
    }

    public UrlListItemLongClickListener(List list, MainActivity mainActivity, h.f_2 dialog, int type) {
        this.type = type;
        this.items = list;
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
