// Stand-in for Jetpack Compose's DisposableEffectScope (androidx.compose.runtime; Google Maven only);
// reached only by Compose internals merged into ActionDispatcher.
package I;

public class F_2 {
}
