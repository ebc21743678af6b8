// Stand-in for Jetpack Compose foundation-layout's PaddingValues (Google Maven only).
package w;

import androidx.compose.ui.unit.LayoutDirection;

public class D_2 {
    public final float start;
    public final float top;
    public final float end;

    public D_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
    }

    /** calculateLeftPadding */
    public float b(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    /** calculateTopPadding */
    public float d() {
        return top;
    }
}
