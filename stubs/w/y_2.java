// Stand-in for Jetpack Compose foundation-layout's InsetsPaddingModifier (Google Maven only);
// reached only by Compose internals merged into PermissionComposeFactory.
package w;

public class y_2 implements U.l_2 {
    public y_2(N_2 insets) {
    }
}
