// Stand-in for Jetpack Compose UI's AndroidComposeView (Google Maven only); reached only by Compose internals merged into app classes.
package p0;

public class r_2 {
    public final g0_2 dragAndDropManager = new g0_2();
    public m0.F_2 placementScope;

    public Object getDragAndDropManager() {
        return dragAndDropManager;
    }

    public m0.F_2 getPlacementScope() {
        return placementScope;
    }
}
