// Compile-only stand-in for kotlinx.coroutines.internal.UndeliveredElementException (internal, not
// public API), returned by a5.a_2.a.
package E1;

public final class c_2 extends RuntimeException {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
