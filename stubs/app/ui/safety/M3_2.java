// Stand-in for Jetpack Compose UI's RectKt (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package app.ui.safety;

public class M3_2 {
    /** Rect(offset, size) */
    public static Z.d_2 a(long offset, long size) {
        return new Z.d_2(offset, size);
    }
}
