// Stand-in for kotlin.Result in its boxed form (kotlin-stdlib). Result is an inline (value) class:
// Java can neither box it (box-impl) nor call exceptionOrNull-impl, because the names are mangled.
// This keeps the used name with the used members: the boxed value n and a(value) =
// exceptionOrNull. A failure value is what kotlin.ResultKt.createFailure(exception) returns.
package z4;

import kotlin.Result;

public final class g_2 {
    public final Object n;

    public g_2(Object n) {
        this.n = n;
    }

    /** The exception held by a failure value, or null for a success value. */
    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
