// Stand-in for Jetpack Compose foundation's LazyDslKt (Google Maven only). LazyColumn here is a
// vertical LinearLayout in a ScrollView that holds every item at once.
package w2;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

import y.f_2;

public class K3_2 {
    private static final x.b_2 ITEM_SCOPE = new x.b_2() {
    };

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void a(U.l_2 modifier, Object state, w.D_2 contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, I.q_2 composer, int changed, int defaults) {
        x.g_2 scope = new x.g_2();
        content.invoke(scope);
        ScrollView scroll = new ScrollView(composer.getContext());
        composer.startNode(scroll);
        LinearLayout column = new LinearLayout(composer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(column);
        for (int index = 0; index < scope.a.size; index++) {
            f_2 interval = scope.a.i(index);
            composer.U(interval.a);
            ((x.e_2) interval.c).c.j(ITEM_SCOPE, index - interval.a, composer, 0);
            composer.t(false);
        }
        composer.endNode();
        composer.endNode();
    }
}
