// Stand-in for Jetpack Compose UI's ComposedModifierKt (Google Maven only); reached only by Compose internals merged into PermissionComposeFactory.
package app.ui.safety;

public class j3_2 {
    /** materialize: the modifier as it is */
    public static U.l_2 a(I.q_2 composer, U.l_2 modifier) {
        return modifier;
    }
}
