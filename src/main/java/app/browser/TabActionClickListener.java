/*
 * Click handler with three branches chosen by type. Types 0 and 1 treat the target as MainActivity
 * and close or select the tab passed as data, by its id. Any other value treats the target as a
 * LinearLayout and the data as a Button, switching the section between GONE and VISIBLE and
 * relabelling the button to match.
 */
package app.browser;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.clearvisi.browser.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast in each branch: MainActivity for types 0 and 1, LinearLayout otherwise; a mismatch
     * throws ClassCastException on click.
     */
    public final KeyEvent.Callback target;
    /**
     * A BrowserTab for types 0 and 1, a Button for any other type.
     */
    public final Object data;

    public TabActionClickListener(KeyEvent.Callback target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object data = this.data;
        KeyEvent.Callback target = this.target;
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BrowserTab tab = (BrowserTab) data;
                Intrinsics.checkNotNullParameter(tab, "$tab");
                mainActivity.closeTab(tab.id);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BrowserTab tab = (BrowserTab) data;
                Intrinsics.checkNotNullParameter(tab, "$tab");
                mainActivity.selectTab(tab.id);
                return;
            }
            default: {
                LinearLayout advancedSection = (LinearLayout) target;
                Intrinsics.checkNotNullParameter(advancedSection, "$advancedLayout");
                Button btn = (Button) data;
                Intrinsics.checkNotNullParameter(btn, "$this_apply");
                // Only GONE counts as hidden, so an INVISIBLE section is treated as shown: it
                // becomes GONE and the label reads "Show Advanced Settings".
                boolean wasHidden = advancedSection.getVisibility() == View.GONE;
                advancedSection.setVisibility(wasHidden ? View.VISIBLE : View.GONE);
                btn.setText(wasHidden ? "Hide Advanced Settings" : "Show Advanced Settings");
                return;
            }
        }
    }
}
