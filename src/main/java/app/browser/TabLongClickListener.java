/*
 * Long-pressing an entry in the tab list opens a confirmation dialog for closing that tab. The
 * close choice is wired to ConfirmActionListener action 0 with the tab and adapter, so closing and
 * refreshing happen only after the user confirms.
 */
package app.browser;

import android.view.View;
import android.widget.AdapterView;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabLongClickListener implements AdapterView.OnItemLongClickListener {

    public final MainActivity activity;
    public final ItemAdapter adapter;

    public TabLongClickListener(MainActivity mainActivity, ItemAdapter adapter) {
        this.activity = mainActivity;
        this.adapter = adapter;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int pos, long id) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ItemAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // The list position indexes mainActivity.tabs directly, so the list must show tabs in the
        // same order.
        BrowserTab tab = mainActivity.tabs.get(pos);
        D3.l_2 builder = new D3.l_2(mainActivity);
        h.b_2 params = builder.p;
        params.d = "Close Tab";
        params.f = "Do you want to close this tab?";
        builder.g("Close", new ConfirmActionListener(mainActivity, tab, adapter, 0));
        builder.f("Cancel");
        builder.h();
        // Returning true marks the long click as handled, so no ordinary item click follows it.
        return true;
    }
}
