// Stand-in for Jetpack Compose UI's LayoutCoordinates (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package m0;

public interface k_2 {
    /** size */
    long z();
}
