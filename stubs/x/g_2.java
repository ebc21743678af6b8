// Stand-in for Jetpack Compose foundation's LazyListIntervalContent (the LazyListScope; Google Maven only).
package x;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import kotlin.jvm.functions.Function4;

public class g_2 {
    /** intervals */
    public final MutableIntervalList a = new MutableIntervalList();

    /** item { content }: one item whose content takes (LazyItemScope, composer, changed) */
    public static void a(g_2 scope, Q.b_2 content) {
        Function4 item = (itemScope, index, composer, changed) -> content.invoke(itemScope, composer, changed);
        scope.a.c(1, new e_2(null, null, new Q.b_2(0, false, item)));
    }
}
