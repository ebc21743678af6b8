// Stand-in for Jetpack Compose UI's IntSizeKt (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package app.ui.safety;

public class A2_2 {
    /** IntSize.toSize: the packed size is kept as it is */
    public static long b(long intSize) {
        return intSize;
    }
}
