// Stand-in for Jetpack Compose foundation-layout's RowKt (Google Maven only).
package w;

import android.widget.LinearLayout;

public class H_2 {
    /** rowMeasurePolicy */
    public static m0.z_2 a(d_2 arrangement, U.c_2 alignment, I.q_2 composer) {
        return new m0.z_2(LinearLayout.HORIZONTAL);
    }
}
