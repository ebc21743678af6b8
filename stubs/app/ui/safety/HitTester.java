// Stand-in for a Jetpack Compose UI drag-and-drop hit test (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package app.ui.safety;

public class HitTester {
    /** No node has a position here, so none is hit. */
    public static boolean hitTest(W.c_2 node, long position) {
        return false;
    }
}
