// Stand-in for Jetpack Compose UI's ColorKt (Google Maven only).
package a0;

public class y_2 {
    /** Color(argb) */
    public static long b(long argb) {
        return argb & 0xFFFFFFFFL;
    }
}
