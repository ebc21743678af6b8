package app.browser;

import app.ui.safety.SafetyScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Selector 0 is the info screen, 1 is recommended protection, and anything else is the info card.
 * Each gets the captured $$changed with bit 1 set; the passed changed value is read but ignored.
 */
public final class IconRowContent extends Lambda implements Function2 {
    public final int $$changed;
    public final int index;

    public IconRowContent(int changed, int index) {
        super(2);
        this.index = index;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int selector = this.index;
        I.q_2 composer = (I.q_2) composerObj;
        ((Number) changedObj).intValue();
        switch (selector) {
            case 0:
                SafetyScreens.SafetyInfoScreen(I.r_2.M(this.$$changed | 1), composer);
                break;
            case 1:
                SafetyScreens.RecommendedProtectionScreen(I.r_2.M(this.$$changed | 1), composer);
                break;
            default:
                SafetyScreens.InfoCard(I.r_2.M(this.$$changed | 1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
