/*
 * Tapping an entry in the tab list selects that tab by its id and then closes the tab list dialog,
 * if one is open. The list position indexes mainActivity.tabs, so the list's order must match it.
 */
package app.browser;

import android.view.View;
import android.widget.AdapterView;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    public TabSwitchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.selectTab(mainActivity.tabs.get(pos).id);
        h.f_2 alertDialog = mainActivity.tabListDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
