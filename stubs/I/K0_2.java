// Stand-in for Jetpack Compose's ProvidableCompositionLocal (androidx.compose.runtime; Google Maven only).
package I;

public class K0_2 extends G_2 {
    public K0_2(Object defaultValue) {
        super(defaultValue);
    }
}
