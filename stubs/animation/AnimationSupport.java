// Stand-in for Jetpack Compose animation-core's updateState(AnimationScope, AnimationState) (Google
// Maven only); reached only by Compose internals merged into SettingsContinuation.
package animation;

public class AnimationSupport {
    /** copies the run's current value into the holder */
    public static void syncState(AnimationRun run, ValueHolder holder) {
        holder.valueState.setValue(run.valueState == null ? null : run.valueState.getValue());
    }
}
