// Stand-in for Jetpack Compose's State (androidx.compose.runtime; Google Maven only).
package I;

public interface J0 {
    Object getValue();
}
