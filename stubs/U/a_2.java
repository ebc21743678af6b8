// Stand-in for Jetpack Compose's Alignment.Companion (androidx.compose.ui; Google Maven only).
package U;

public class a_2 {
    /** CenterVertically */
    public static final c_2 p = new c_2();
}
