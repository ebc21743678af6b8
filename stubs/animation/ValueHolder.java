// Stand-in for Jetpack Compose animation-core's AnimationState (Google Maven only); reached only by Compose internals merged into
// SettingsContinuation.
package animation;

public class ValueHolder {
    /** the value state */
    public I.X_2 valueState = new I.X_2(null, null);
}
