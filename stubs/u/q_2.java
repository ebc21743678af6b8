// Stand-in for Jetpack Compose foundation's ContentInViewNode (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package u;

public class q_2 {
    /** reverseDirection */
    public boolean C;
}
