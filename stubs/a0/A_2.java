// Stand-in for Jetpack Compose UI's ReusableGraphicsLayerScope (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package a0;

public class A_2 {
}
