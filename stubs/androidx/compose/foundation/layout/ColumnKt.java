// Stand-in for Jetpack Compose foundation-layout's Column (Google Maven only): a vertical LinearLayout.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;

public class ColumnKt {
    private static final w.q_2 COLUMN_SCOPE = new w.q_2() {
    };

    /** Column(modifier) { content }; content takes (ColumnScope, composer, changed) */
    public static void Column(U.l_2 modifier, Function3 content, I.q_2 composer, int changed) {
        LinearLayout column = new LinearLayout(composer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(column);
        content.invoke(COLUMN_SCOPE, composer, 0);
        composer.endNode();
    }
}
