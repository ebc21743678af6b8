// Stand-in for Jetpack Compose foundation's LazyListMeasuredItem (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package x;

public class q_2 {
    /** place(scope) */
    public void b(m0.F_2 scope) {
    }
}
