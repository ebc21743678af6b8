// Stand-in for Jetpack Compose's Alignment.Vertical (androidx.compose.ui; Google Maven only).
package U;

public class c_2 {
}
