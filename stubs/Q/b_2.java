// Stand-in for Jetpack Compose's ComposableLambdaImpl (androidx.compose.runtime.internal; Google Maven
// only): a composable lambda. Invoking it runs the block inside a group named by its key.
package Q;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Runs the block inside a plain group opened with U and closed with t(false), unlike Compose,
 * whose lambda opens a restart group and records a recompose scope; tracked is stored but never
 * read.
 */
public class b_2 implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((I.q_2) composer).U(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((I.q_2) composer).t(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((I.q_2) composer).U(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        ((I.q_2) composer).t(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((I.q_2) composer).U(key);
        Object result = ((Function4) block).invoke(p1, p2, composer, changed);
        ((I.q_2) composer).t(false);
        return result;
    }

    public Object l(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    public Object j(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, composer, changed);
    }
}
