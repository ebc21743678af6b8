// Stand-in for Jetpack Compose's CompositionLocalMap (androidx.compose.runtime; Google Maven only).
package I;

public class i0_2 {
}
