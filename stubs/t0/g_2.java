// Stand-in for Jetpack Compose UI's ScrollAxisRange (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package t0;

public class g_2 {
    /** value */
    public Value a;

    /** the value lambda, called as d() there */
    public interface Value {
        Object d();
    }
}
