// Stand-in for Jetpack Compose UI's ComposeUiNode.Companion setters (Google Maven only).
package o0;

public class i {
    /** Constructor */
    public static final n_2 b = new n_2();
    /** SetModifier */
    public static final h_2 c = new h_2("modifier");
    /** SetResolvedCompositionLocals */
    public static final h_2 d = new h_2("compositionLocalMap");
    /** SetMeasurePolicy */
    public static final h_2 e = new h_2("measurePolicy");
    /** SetCompositeKeyHash */
    public static final h_2 f = new h_2("compositeKeyHash");
}
