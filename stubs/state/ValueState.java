// Stand-in for Jetpack Compose's State (androidx.compose.runtime; Google Maven only); reached only by Compose internals merged into SettingsContinuation.
package state;

public interface ValueState {
    Object getValue();
}
