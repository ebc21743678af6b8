/*
 * Shows a container only while the spinner's selected option is "scheduled" and hides it for every
 * other option. The options array must be indexed the same way as the spinner's positions.
 */
package app.browser;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LinearLayout container;
    public final String[] options;

    public SpinnerSelectionListener(LinearLayout linearLayout, String[] options) {
        this.container = linearLayout;
        this.options = options;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The string comparison is exact and case-sensitive, so "Scheduled" would hide the
        // container.
        this.container.setVisibility(Intrinsics.areEqual(this.options[position], "scheduled") ? View.VISIBLE : View.GONE);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
