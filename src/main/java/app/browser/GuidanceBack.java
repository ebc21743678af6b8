/*
 * Closes the guidance screen when its list asks to go back: invoking this lambda finishes the
 * activity it was built with and returns Unit, as a Function0 must.
 */
package app.browser;

import com.clearvisi.browser.GuidanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The guidance list's onBack: closes the guidance screen.
 */
public final class GuidanceBack extends Lambda implements Function0 {
    public final GuidanceActivity activity;

    public GuidanceBack(GuidanceActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
