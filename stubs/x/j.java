// Stand-in for Jetpack Compose foundation's LazyListItemProviderImpl (Google Maven only); reached
// only by Compose internals merged into app classes.
package x;

public class j {
    /** intervalContent */
    public g_2 b;
    /** itemScope */
    public b_2 c;

    /** itemCount */
    public int c() {
        return b == null ? 0 : b.a.size;
    }
}
