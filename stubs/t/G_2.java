// Stand-in for Jetpack Compose foundation's FocusableNode (Google Maven only); reached only by
// Compose internals merged into PermissionActionHandler.
package t;

public class G_2 extends U.k_2 {
}
