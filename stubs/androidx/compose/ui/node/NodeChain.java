// Stand-in for Jetpack Compose UI's NodeChain (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package androidx.compose.ui.node;

public class NodeChain {
    /** the tail node */
    public U.k_2 rootNode = new U.k_2();
    /** the head node */
    public U.k_2 firstNode;
}
