// Stand-in for Jetpack Compose foundation's LazyListInterval (Google Maven only).
package x;

import kotlin.jvm.functions.Function1;

public class e_2 {
    /** item content: (LazyItemScope, index, composer, changed) */
    public final Q.b_2 c;

    public e_2(Function1 key, Function1 type, Q.b_2 item) {
        this.c = item;
    }
}
