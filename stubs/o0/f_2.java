// Stand-in for Jetpack Compose UI node top-level functions (DelegatableNodeKt, LayoutNodeKt,
// CompositionLocalConsumerModifierNodeKt; Google Maven only); reached only by Compose internals
// merged into app classes. No node is attached to an owner here.
package o0;

public class f_2 {
    /** requireOwner(node) */
    public static Object A(U.k_2 node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /** requireOwner(layoutNode) */
    public static Object z(androidx.compose.ui.node.a_2 layoutNode) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }

    /** pop(vector): the last node, or null */
    public static U.k_2 f(K.g_2 vector) {
        if (vector == null || vector.items.isEmpty()) {
            return null;
        }
        return (U.k_2) vector.items.remove(vector.items.size() - 1);
    }

    /** currentValueOf(node, local): the local's default value */
    public static Object p(Object node, I.G_2 local) {
        return local.b;
    }
}
