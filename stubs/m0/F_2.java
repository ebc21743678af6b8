// Stand-in for Jetpack Compose UI's Placeable.PlacementScope (Google Maven only); reached only by
// Compose internals merged into app classes. There is no layout engine, so placing does nothing.
package m0;

import kotlin.jvm.functions.Function1;

public abstract class F_2 {
    /** place(placeable, x, y) */
    public static void c(F_2 scope, G_2 placeable, int x, int y) {
    }

    /** placeRelative(placeable, x, y) */
    public static void f(F_2 scope, G_2 placeable, int x, int y) {
    }

    /** place(placeable, 0, 0) */
    public static void g(F_2 scope, G_2 placeable) {
    }

    /** place(placeable, position, zIndex) */
    public static void d(G_2 placeable, long position, float zIndex) {
    }

    /** placeWithLayer(placeable, position, zIndex, layerBlock) */
    public static void i(G_2 placeable, long position, float zIndex, Function1 layerBlock) {
    }
}
