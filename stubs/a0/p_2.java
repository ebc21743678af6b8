// Stand-in for Jetpack Compose UI's Color (+ Companion) (Google Maven only). A colour here is a
// plain ARGB value in a long.
package a0;

public class p_2 {
    /** Color.Black */
    public static final long b = 0xFF000000L;
    /** Color.White */
    public static final long c = 0xFFFFFFFFL;

    /** copy(alpha = alpha) */
    public static long b(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (a << 24) | (color & 0xFFFFFFL);
    }
}
