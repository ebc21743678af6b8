// Stand-in for Compose Material3's ScaffoldKt (Google Maven only): a vertical LinearLayout with the
// top bar, the content, then the bottom bar, snackbar host and floating action button.
package G;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class Z_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) */
    public static void b(U.l_2 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, w.N_2 contentWindowInsets, Function3 content,
            I.q_2 composer, int changed, int defaults) {
        LinearLayout scaffold = new LinearLayout(composer.getContext());
        scaffold.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(scaffold);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(new w.D_2(0, 0, 0, 0), composer, 0);
        for (Function2 slot : new Function2[] {bottomBar, snackbarHost, floatingActionButton}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.endNode();
    }
}
