// Stand-in for Jetpack Compose UI's Placeable (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package m0;

public abstract class G_2 {
    /** width */
    public int n;
    /** height */
    public int o;
}
