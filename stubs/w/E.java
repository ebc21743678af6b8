// Stand-in for Jetpack Compose foundation-layout's PaddingValuesModifier node (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package w;

public class E {
    /** paddingValues */
    public D_2 A;
}
