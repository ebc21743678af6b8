// Stand-in for Jetpack Compose UI's Offset(x, y) packing (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package app.ui.safety;

public class Points {
    /** x in the high 32 bits, y in the low, as float bits */
    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
