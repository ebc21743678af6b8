/*
 * Resolves theme attributes to color ints through a context or a view, adjusts a color's alpha
 * before mixing, and classifies colors as light or dark. Both resolvers follow one rule: a
 * non-zero resourceId is looked up through V0.b_2.a, otherwise the TypedValue's data is the color
 * itself.
 */
package app.ui.safety;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorUtils {

    public static int resolveThemeColor(Context context, int attrResId, int defaultColor) {
        TypedValue value = p3_2.a(context, attrResId);
        Integer num = null;
        // An unresolved attribute falls back to defaultColor. A non-zero resourceId is looked up; otherwise
        // the inline data is the color.
        if (value != null) {
            num = Integer.valueOf(value.resourceId != 0 ? V0.b_2.a(context, value.resourceId) : value.data);
        }
        return num != null ? num.intValue() : defaultColor;
    }

    public static int resolveViewColor(View view, int attrResId) {
        Context context = view.getContext();
        // Unlike resolveThemeColor, the looked-up value is not checked for null here, and the
        // view's canonical class name is passed along with the attribute.
        TypedValue value = p3_2.c(attrResId, view.getContext(), view.getClass().getCanonicalName());
        if (value.resourceId != 0) {
            return V0.b_2.a(context, value.resourceId);
        }
        return value.data;
    }

    public static int withAlpha(float f, int color, int colorToMix) {
        // Only colorToMix's alpha is scaled: with alpha 255 and f 0.5, Math.round(127.5) gives
        // 128, and that adjusted color is passed together with color to X0.a_2.b.
        return X0.a_2.b(X0.a_2.d(colorToMix, Math.round(Color.alpha(colorToMix) * f)), color);
    }

    /** Converts the color to XYZ and checks whether its luminance (Y) is above 50%. */
    public static boolean isLightColor(int i) {
        // Color 0 returns false without any work; for every other color the alpha channel plays no
        // part.
        if (i != 0) {
            ThreadLocal threadLocal = X0.a_2.a;
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(i);
            int green = Color.green(i);
            int blue = Color.blue(i);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearized with the sRGB curve before weighting. Mid gray 128
            // becomes 0.502, then about 0.216, so Y is about 21.6 and the color counts as dark;
            // white reaches Y 100 and counts as light.
            double sr = red / 255.0;
            double r;
            if (sr < 0.04045) {
                r = sr / 12.92;
            } else {
                r = Math.pow((sr + 0.055) / 1.055, 2.4);
            }
            double sg = green / 255.0;
            double g;
            if (sg < 0.04045) {
                g = sg / 12.92;
            } else {
                g = Math.pow((sg + 0.055) / 1.055, 2.4);
            }
            double sb = blue / 255.0;
            double b;
            if (sb < 0.04045) {
                b = sb / 12.92;
            } else {
                b = Math.pow((sb + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            double y = xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            if (y / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }
}
