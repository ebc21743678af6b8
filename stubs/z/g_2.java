// Stand-in for Jetpack Compose foundation's BringIntoView node (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package z;

public class g_2 {
    public m0.k_2 coordinates;

    /** layoutCoordinates */
    public m0.k_2 q0() {
        return coordinates;
    }
}
