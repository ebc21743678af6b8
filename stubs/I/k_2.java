// Stand-in for Jetpack Compose's Composer.Companion (androidx.compose.runtime; Google Maven only).
package I;

public class k_2 {
    /** Composer.Empty: what rememberedValue() gives where nothing is remembered yet */
    public static final T_2 a = new T_2();
}
