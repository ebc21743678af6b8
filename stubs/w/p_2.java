// Stand-in for Jetpack Compose foundation-layout's ColumnKt (Google Maven only).
package w;

import android.widget.LinearLayout;

public class p_2 {
    /** columnMeasurePolicy */
    public static m0.z_2 a(I.q_2 composer) {
        return new m0.z_2(LinearLayout.VERTICAL);
    }
}
