// Stand-in for Jetpack Compose's CompositionLocal (androidx.compose.runtime; Google Maven only):
// a key whose value is its default unless provided (Composer.provide).
package I;

public class G_2 {
    /** the default value */
    public final Object b;

    public G_2(Object defaultValue) {
        this.b = defaultValue;
    }
}
