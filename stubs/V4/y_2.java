// Compile-only stand-in for the internal parts of kotlinx.coroutines' JobSupportKt (not public API)
// that CoroutineUtils uses: e = COMPLETING_WAITING_CHILDREN, u = unboxState.
package V4;

public final class y_2 {
    /** Marker returned while a job still waits for its children. */
    public static final Object e = new Object();

    private y_2() {
    }

    /** The job state without its internal wrapper; this stand-in keeps no wrapper. */
    public static Object u(Object state) {
        return state;
    }
}
