// Stand-in for Jetpack Compose UI's LayoutNode (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package androidx.compose.ui.node;

public class a_2 {
    /** nodes */
    public NodeChain I_3 = new NodeChain();
}
