// Stand-in for Jetpack Compose's State (androidx.compose.runtime; Google Maven only), implemented by
// text.font.ValueState.
package runtime;

public interface ValueHolder {
    Object getValue();
}
