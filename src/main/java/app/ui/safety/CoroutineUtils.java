/*
 * Runs a two-argument block at once and turns its outcome into a return value or a thrown error.
 * Anything thrown, including by the arity check, is wrapped in V4.o_2; a result that is not the
 * suspended marker goes through completed.S, and a V4.o_2 coming back from there is rethrown.
 */
package app.ui.safety;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class CoroutineUtils {
    public static final Object runUndispatched(a5.s_2 completed, a5.s_2 undispatchedResult, Function2 block) {
        Object invoke;
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            invoke = block.invoke(undispatchedResult, completed);
        } catch (Throwable th) {
            invoke = new V4.o_2(th, false);
        }
        Object result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A V4.y_2.e answer from S leaves the suspended marker as the return value.
        if (invoke != result && (invoke = completed.S(invoke)) != V4.y_2.e) {
            if (invoke instanceof V4.o_2) {
                throw sneakyThrow(((V4.o_2) invoke).a);
            }
            result = V4.y_2.u(invoke);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
