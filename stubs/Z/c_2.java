// Stand-in for Jetpack Compose UI's Offset.Companion (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package Z;

public class c_2 {
    /** Offset.Zero */
    public static final long b = 0L;
}
