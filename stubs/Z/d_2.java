// Stand-in for Jetpack Compose UI's geometry Rect (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package Z;

public class d_2 {
    public d_2(long offset, long size) {
    }
}
