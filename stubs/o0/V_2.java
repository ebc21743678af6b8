// Stand-in for Jetpack Compose UI's NodeCoordinator (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

public abstract class V_2 extends m0.G_2 {
    /** graphicsLayerScope */
    public static final a0.A_2 O = new a0.A_2();
    /** wrappedBy */
    public L_2 x;

    /** draw */
    public abstract void m0(a0.n_2 canvas);
}
