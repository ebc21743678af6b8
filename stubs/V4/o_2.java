// Compile-only stand-in for kotlinx.coroutines.CompletedExceptionally (internal, not public API):
// the state of a coroutine that finished with an exception. Field a is its cause.
package V4;

public class o_2 {
    public final Throwable a;

    public o_2(Throwable cause, boolean handled) {
        this.a = cause;
    }
}
