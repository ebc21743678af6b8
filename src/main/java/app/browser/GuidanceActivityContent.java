/*
 * Builds three nested levels of content for a GuidanceActivity, chosen by index. Any index other
 * than 0 or 1 wraps content from a new index-1 instance, and index 1 wraps content from a new
 * index-0 instance. Index 0 shows SafetyScreens.ItemDetailScreen with a GuidanceBack callback for
 * the captured activity. Every branch first tests the changed value together with composer.B() and
 * calls only composer.P() when both match.
 */
package app.browser;

import com.clearvisi.browser.GuidanceActivity;

import app.ui.safety.SafetyScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GuidanceActivityContent extends Lambda implements Function2 {
    /**
     * Passed into each nested instance and finally into GuidanceBack.
     */
    public final GuidanceActivity activity;
    public final int index;

    public GuidanceActivityContent(GuidanceActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                I.q_2 composer = (I.q_2) composerObj;
                // Example: changed 2 gives 2 & 11 = 2, so only composer.P() runs when composer.B()
                // is true; changed 3 gives 3 and always emits content.
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1611250880);
                    GuidanceActivity guidanceActivity = this.activity;
                    // A new GuidanceBack is created only when the activity changed or nothing
                    // is stored yet. Otherwise recompositions reuse the stored callback.
                    boolean activityChanged = composer.g(guidanceActivity);
                    Object remembered = composer.K();
                    if (activityChanged || remembered == I.k_2.a) {
                        remembered = new GuidanceBack(guidanceActivity);
                        composer.g0(remembered);
                    }
                    composer.t(false);
                    // The callback passed here is either a new GuidanceBack or the stored one,
                    // whichever the check above left in remembered.
                    SafetyScreens.ItemDetailScreen((Function0) remembered, composer, 0);
                }
                return unit;
            }
            case 1: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The content argument comes from a new index-0 instance, so the detail screen
                    // is emitted inside G.h0_2.a.
                    G.h0_2.a(null, null, ((G.u_2) composer.m(G.w_2.a)).n, 0L, 0.0F, 0.0F, Q.g_2.b(composer, 1811515806, new GuidanceActivityContent(this.activity, 0)), composer, 12582912, 123);
                }
                return unit;
            }
            default: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Outermost level; its content comes from a new index-1 instance, so the
                    // levels nest in the order default, 1, 0.
                    G.C_2.d(G.w_2.d(a0.y_2.b(4280391411L), a0.p_2.c, a0.y_2.b(4293128957L), a0.y_2.b(4279858898L), -16), null, null, Q.g_2.b(composer, 636045827, new GuidanceActivityContent(this.activity, 1)), composer, 3072, 6);
                }
                return unit;
            }
        }
    }
}
