// Stand-in for Compose Material3's AppBarKt (Google Maven only): TopAppBar is a horizontal
// LinearLayout with the navigation icon, the title and the actions.
package G;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class h_2 {
    private static final w.I_2 ROW_SCOPE = new w.I_2() {
    };

    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) */
    public static void b(Function2 title, U.l_2 modifier, Function2 navigationIcon, Function3 actions, Object windowInsets, Object colors,
            I.q_2 composer, int changed, int defaults) {
        LinearLayout bar = new LinearLayout(composer.getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        composer.startNode(bar);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(ROW_SCOPE, composer, 0);
        }
        composer.endNode();
    }
}
