// Stand-in for Jetpack Compose foundation-layout's OffsetNode (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package w;

public class C_2 {
    /** x */
    public float A;
    /** y */
    public float B;
    /** rtlAware */
    public boolean E;
}
