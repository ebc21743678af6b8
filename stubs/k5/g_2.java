// Stand-in for Jetpack Compose foundation-layout's RowColumnMeasurementHelper (Google Maven only);
// reached only by Compose internals merged into ActionDispatcher.
package k5;

import java.util.List;

public class g_2 {
    /** crossAxisAlignment */
    public w2.t3_2 a;
    /** measurables */
    public List b;
    /** orientation (1 = horizontal) */
    public int c;
    /** placeables */
    public m0.G_2[] f;
}
