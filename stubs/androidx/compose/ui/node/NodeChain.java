// Stand-in for Jetpack Compose UI's NodeChain (Google Maven only); reached only by Compose internals merged into PermissionActionHandler
// (where the first commit named its type BlockerManager).
package androidx.compose.ui.node;

public class NodeChain {
    /** the tail node */
    public U.k_2 rootNode = new U.k_2();
    /** the head node */
    public U.k_2 firstNode;
}
