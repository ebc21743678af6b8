// Stand-in for Jetpack Compose's Modifier.Node (androidx.compose.ui; Google Maven only); reached only
// by Compose internals merged into PermissionActionHandler.
package U;

public class k_2 {
    /** kindSet */
    public int p;
    /** aggregateChildKindSet */
    public int q;
    /** child */
    public k_2 r;
    /** next delegate */
    public k_2 s;
}
