// Stand-in for the scrollToIndex suspend lambda of Jetpack Compose foundation's lazy layout
// semantics (Google Maven only); reached only by Compose internals merged into ActionDispatcher. The list holds every item
// at once, so there is nothing to scroll to.
package y;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class B_2 implements Function2 {
    public final x.c_2 state;
    public final int index;

    public B_2(x.c_2 state, int index, Object continuation) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
