// Stand-in for Jetpack Compose foundation-layout's SizeKt and PaddingKt (Google Maven only). The
// views have no layout engine of their own here, so sizes and padding leave the modifier as it is.
package androidx.compose.foundation.layout;

public class a_2 {
    /** fillMaxWidth() */
    public static final U.l_2 a = U.i.b;
    /** fillMaxSize() */
    public static final U.l_2 b = U.i.b;

    /** Modifier.height(dp) */
    public static U.l_2 b(float dp) {
        return U.i.b;
    }

    /** Modifier.width(dp) */
    public static U.l_2 h(float dp) {
        return U.i.b;
    }

    /** size(dp) */
    public static U.l_2 g(U.l_2 modifier, float dp) {
        return modifier;
    }

    /** padding(paddingValues) */
    public static U.l_2 c(U.l_2 modifier, w.D_2 padding) {
        return modifier;
    }

    /** padding(all) */
    public static U.l_2 d(U.l_2 modifier, float all) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with a mask of the defaulted ones */
    public static U.l_2 f(U.l_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
