// Stand-in for Jetpack Compose UI's MeasurePassDelegate (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

import kotlin.jvm.functions.Function1;

public class H_2 {
    /** lastLayerBlock */
    public Function1 N;
    /** lastPosition */
    public long O;
    /** lastZIndex */
    public float P;
}
