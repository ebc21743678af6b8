// Compile-only stand-in for kotlinx.coroutines.internal.OnUndeliveredElementKt (internal, not public
// API): a = callUndeliveredElementCatchingException, used by merged library code in ActionDispatcher.
package a5;

import kotlin.jvm.functions.Function1;

public final class a_2 {

    private a_2() {
    }

    /** Runs onUndeliveredElement on element; a throw comes back wrapped (or added to previous). */
    public static E1.c_2 a(Function1 onUndeliveredElement, Object element, E1.c_2 previous) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable t) {
            if (previous != null && previous.getCause() != t) {
                previous.addSuppressed(t);
                return previous;
            }
            return new E1.c_2("Exception in undelivered element handler for " + element, t);
        }
        return previous;
    }
}
