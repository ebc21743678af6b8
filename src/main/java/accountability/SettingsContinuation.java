/*
 * Implements one single-argument callback whose behaviour is chosen by phase. The four untyped
 * fields are cast to different types in each phase. In phase 0, after a save, it stores the new
 * settings on the manager, writes them as JSON, logs one settings_changed event per change
 * description, and reports true. Phase 1 runs on each animation frame: it syncs state and, if
 * clamping alters the value, stores the clamped value, stops the run and raises a flag. Other
 * phases turn each fling frame into a scroll step and cancel the fling when the target stops
 * consuming.
 */
package accountability;

import animation.AnimatedValue;
import animation.AnimationRun;
import animation.AnimationSupport;
import animation.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.accountability.AccountabilityManager;

import state.ValueState;

import app.browser.SettingsStore;

import android.util.Log;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import ui.FlingBehavior;
import ui.ScrollTarget;

public final class SettingsContinuation extends Lambda implements Function1 {
    public final int phase;

    public final Object extra;

    public final Object subject;

    public final Object owner;

    public final Object listener;

    /**
     * Always builds phase 1, so the arguments must match the casts in that branch: owner is the
     * animated value, subject the end-state holder, listener the optional block, extra the flag
     * set when clamping stops the run.
     */
    public SettingsContinuation(AnimatedValue animatedValue, ValueHolder endState, Function1 block, Ref.BooleanRef clampingNeeded) {
        super(1);
        this.phase = 1;
        this.owner = animatedValue;
        this.subject = endState;
        this.listener = block;
        this.extra = clampingNeeded;
    }

    // Phase 0 finishes a settings save, phase 1 clamps an animated value, any other phase applies a fling step.
    @Override
    public final Object invoke(Object obj) {
        switch (this.phase) {
            case 0:
                Void result = (Void) obj;
                AccountabilityManager accountabilityManager = (AccountabilityManager) this.owner;
                // Read before the settings are replaced, so the last logEvent argument is true
                // only when this save turned accountability from off to on.
                boolean wasEnabled = accountabilityManager.settings.accountabilityEnabled;
                AccountabilitySettings accountabilitySettings = (AccountabilitySettings) this.subject;
                accountabilityManager.settings = accountabilitySettings;
                SettingsStore settingsStore = accountabilityManager.settingsStore;
                settingsStore.getClass();
                Intrinsics.checkNotNullParameter(accountabilitySettings, "settings");
                // Persists the new settings as JSON under the key settings, after the in-memory
                // copy has been swapped.
                settingsStore.prefs.edit().putString("settings", settingsStore.gson.toJson(accountabilitySettings)).apply();
                Log.d("ClearVisiAccountability", "Settings saved to Firestore");
                List list = (List) this.extra;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // extra must be a list of strings; each description becomes its own event.
                    accountabilityManager.logEvent("settings_changed", null, (String) it.next(), !wasEnabled && accountabilitySettings.accountabilityEnabled);
                }
                // An empty list still logs one fallback event, so every save records at least one
                // event.
                if (list.isEmpty()) {
                    accountabilityManager.logEvent("settings_changed", null, "Accountability settings updated (no visible changes)", !wasEnabled && accountabilitySettings.accountabilityEnabled);
                }
                ((Function1) this.listener).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                AnimationRun animationRun = (AnimationRun) obj;
                AnimatedValue animatedValue = (AnimatedValue) this.owner;
                AnimationSupport.syncState(animationRun, animatedValue.internalState);
                ValueState valueState = animationRun.valueState;
                Object clamped = AnimatedValue.clampValue(animatedValue, valueState.getValue());
                // An equal result means the value is already in range, so only the block runs and
                // the animation continues.
                boolean unchanged = Intrinsics.areEqual(clamped, valueState.getValue());
                Function1 block = (Function1) this.listener;
                if (unchanged) {
                    if (block != null) {
                        block.invoke(animatedValue);
                    }
                } else {
                    // The clamped value goes to both the animated value and the end-state holder,
                    // then the run is stopped and cancelled. Setting the flag lets the caller see
                    // that clamping ended it.
                    animatedValue.internalState.valueState.setValue(clamped);
                    ((ValueHolder) this.subject).valueState.setValue(clamped);
                    if (block != null) {
                        block.invoke(animatedValue);
                    }
                    animationRun.runningState.setValue(Boolean.FALSE);
                    animationRun.onCancel.invoke();
                    ((Ref.BooleanRef) this.extra).element = true;
                }
                return Unit.INSTANCE;
            default:
                AnimationRun flingRun = (AnimationRun) obj;
                float floatValue = ((Number) flingRun.valueState.getValue()).floatValue();
                Ref.FloatRef lastValue = (Ref.FloatRef) this.owner;
                // Delta is the change since the previous frame. Example: last 100, now 130 gives
                // 30; if scrollBy consumes only 20, the gap of 10 exceeds 0.5 and the fling is
                // cancelled below.
                float delta = floatValue - lastValue.element;
                ScrollTarget scrollTarget = (ScrollTarget) this.subject;
                float consumed = scrollTarget.scrollBy(delta);
                lastValue.element = ((Number) flingRun.valueState.getValue()).floatValue();
                // The current velocity is written into extra so the caller can read it after the
                // fling ends.
                float velocity = ((Number) flingRun.converter.fromVector.invoke(flingRun.velocityVector)).floatValue();
                ((Ref.FloatRef) this.extra).element = velocity;
                if (Math.abs(delta - consumed) > 0.5f) {
                    flingRun.runningState.setValue(Boolean.FALSE);
                    flingRun.onCancel.invoke();
                }
                ((FlingBehavior) this.listener).getClass();
                return Unit.INSTANCE;
        }
    }

    /**
     * phase picks the branch in invoke, and each argument must match that branch's casts or invoke
     * throws ClassCastException. For phase 0 these are the manager, the new settings, a list of
     * change strings and a completion function.
     */
    public SettingsContinuation(Object owner, Object subject, Serializable extra, Object listener, int phase) {
        super(1);
        this.phase = phase;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
        this.listener = listener;
    }
}
