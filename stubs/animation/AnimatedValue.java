// Stand-in for Jetpack Compose animation-core's Animatable (Google Maven only); reached only by Compose internals merged into
// SettingsContinuation.
package animation;

public class AnimatedValue {
    public final ValueHolder internalState = new ValueHolder();

    /** clampToBounds: no bounds are set here, so the value as it is */
    public static Object clampValue(AnimatedValue animatedValue, Object value) {
        return value;
    }
}
