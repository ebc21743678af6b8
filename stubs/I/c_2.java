// Stand-in for Jetpack Compose's Applier (androidx.compose.runtime; Google Maven only). The views are
// added by the composer itself, so this only marks a valid applier.
package I;

public class c_2 {
}
