/*
 * Pairs a title block with an inner block that holds the onClick callback, chosen by index. Index
 * 1 passes setupTitleContent to G.h_2.b with content from an index-0 instance. Any index other
 * than 0, 1 or 2 passes instructionsTitleContent with content from an index-2 instance. Indexes 0
 * and 2 pass onClick to G.C_2.c, so one callback reaches both inner blocks.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GuidanceButtonContent extends Lambda implements Function2 {
    public final Function0 onClick;
    public final int index;

    public GuidanceButtonContent(Function0 onClick, int index) {
        super(2);
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                I.q_2 composer = (I.q_2) composerObj;
                // Same gate as every branch: changed & 11 equal to 2 together with composer.B()
                // true leads to composer.P() alone; any other combination emits content.
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q.b_2 label = GuidanceComposables.backIconContent;
                    // Indexes 0 and 2 differ only in the content block passed here; the other
                    // arguments and flags are identical.
                    G.C_2.c(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    G.h_2.b(GuidanceComposables.setupTitleContent, null, Q.g_2.b(composer, 830042754, new GuidanceButtonContent(this.onClick, 0)), null, null, null, composer, 390, 122);
                }
                return unit;
            }
            case 2: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q.b_2 label = GuidanceComposables.instructionsBackIconContent;
                    G.C_2.c(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Mirrors index 1 with the instructions title and an index-2 inner instance;
                    // any index other than 0, 1 or 2 lands here.
                    G.h_2.b(GuidanceComposables.instructionsTitleContent, null, Q.g_2.b(composer, 979096780, new GuidanceButtonContent(this.onClick, 2)), null, null, null, composer, 390, 122);
                }
                return unit;
            }
        }
    }
}
