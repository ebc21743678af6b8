// Stand-in for Jetpack Compose UI's LayoutNodeLayoutDelegate (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

public class J_2 {
    /** layoutNode */
    public androidx.compose.ui.node.a_2 a;
    public V_2 outerCoordinator;

    /** outerCoordinator */
    public V_2 a() {
        return outerCoordinator;
    }
}
