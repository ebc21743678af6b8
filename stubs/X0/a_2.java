// Stand-in for AndroidX Core's graphics ColorUtils (androidx.core is published only on Google's Maven
// repository): the scratch array and the two colour helpers that app.ui.safety.ColorUtils calls.
package X0;

import android.graphics.Color;

public final class a_2 {
    /** Per-thread scratch array for XYZ conversions. */
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    private a_2() {
    }

    /** compositeColors(foreground, background): source-over blend of the two ARGB colours. */
    public static int b(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        int alpha = 0xFF - (0xFF - ba) * (0xFF - fa) / 0xFF;
        return Color.argb(alpha,
                channel(Color.red(foreground), fa, Color.red(background), ba, alpha),
                channel(Color.green(foreground), fa, Color.green(background), ba, alpha),
                channel(Color.blue(foreground), fa, Color.blue(background), ba, alpha));
    }

    private static int channel(int fc, int fa, int bc, int ba, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (0xFF * fc * fa + bc * ba * (0xFF - fa)) / (alpha * 0xFF);
    }

    /** setAlphaComponent(color, alpha) */
    public static int d(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
