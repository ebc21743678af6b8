// Stand-in for Jetpack Compose animation-core's AnimationScope (Google Maven only); reached only by Compose internals merged into
// SettingsContinuation.
package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AnimationRun {
    public state.ValueState valueState;
    public I.X_2 runningState = new I.X_2(Boolean.TRUE, null);
    public Function0 onCancel;
    public Converter converter;
    public Object velocityVector;

    /** TwoWayConverter */
    public static class Converter {
        public Function1 fromVector;
    }
}
