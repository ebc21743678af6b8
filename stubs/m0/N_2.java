// Stand-in for Jetpack Compose UI's LayoutKt (Google Maven only).
package m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class N_2 {
    /** materializerOf(modifier): modifiers need no node work here, so it does nothing */
    public static Q.b_2 h(U.l_2 modifier) {
        return new Q.b_2(0, false, (Function3) (updater, composer, changed) -> Unit.INSTANCE);
    }
}
