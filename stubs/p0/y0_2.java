// Stand-in for Jetpack Compose UI's ScrollObservationScope (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package p0;

public class y0_2 {
    /** semanticsNodeId */
    public int n;
    /** old x value */
    public Float p;
    /** old y value */
    public Float q;
    /** horizontal scroll axis range */
    public t0.g_2 r;
    /** vertical scroll axis range */
    public t0.g_2 s;
}
