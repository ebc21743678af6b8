// Stand-in for Jetpack Compose UI's LookaheadCapablePlaceable (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

public class L_2 {
    /** placementScope */
    public m0.F_2 u;
}
