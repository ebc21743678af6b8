// Stand-in for Jetpack Compose foundation-layout's RowColumnParentData (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package w;

public class G_2 {
    /** crossAxisAlignment */
    public w2.t3_2 c;
}
