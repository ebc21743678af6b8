// Stand-in for Jetpack Compose UI's SemanticsNode (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package t0;

public class m_2 {
    /** layoutNode */
    public androidx.compose.ui.node.a_2 c;
}
