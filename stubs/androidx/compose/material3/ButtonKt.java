// Stand-in for Compose Material3's Button (Google Maven only): a clickable horizontal LinearLayout
// holding the button's content.
package androidx.compose.material3;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class ButtonKt {
    private static final w.I_2 ROW_SCOPE = new w.I_2() {
    };

    /** Button(onClick, modifier) { content }; content takes (RowScope, composer, changed) */
    public static void Button(Function0 onClick, U.l_2 modifier, Function3 content, I.q_2 composer, int changed) {
        LinearLayout button = new LinearLayout(composer.getContext());
        button.setOrientation(LinearLayout.HORIZONTAL);
        button.setOnClickListener(view -> onClick.invoke());
        composer.startNode(button);
        content.invoke(ROW_SCOPE, composer, 0);
        composer.endNode();
    }
}
