package app.browser;

/**
 * Four bodies sharing one onClick. Case 1 nests case 0 (header label) and the default nests case 2
 * (secondary label), so the same onClick reaches the inner button.
 */
public final class GuidanceButtonContent extends M4.i implements L4.e_2 {
    public final L4.a_2 onClick;
    public final int index;

    public GuidanceButtonContent(L4.a_2 onClick, int index) {
        this.index = index;
        this.onClick = onClick;
        super(2);
    }

    @Override
    public final Object n(Object composerObj, Object changedObj) {
        z4.j unit = z4.j.a;
        switch (this.index) {
            case 0: {
                I.q_2 composer = (I.q_2) composerObj;
                // Drawing is skipped only when the changed flags masked with 11 equal 2 and
                // composer.B() holds. The same guard appears in all four cases.
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q.b_2 label = GuidanceComposables.headerContent;
                    G.C_2.c(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    G.h_2.b(GuidanceComposables.introContent, null, Q.g_2.b(composer, 830042754, new GuidanceButtonContent(this.onClick, 0)), null, null, null, composer, 390, 122);
                }
                return unit;
            }
            case 2: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q.b_2 label = GuidanceComposables.secondaryLabelContent;
                    G.C_2.c(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                I.q_2 composer = (I.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    G.h_2.b(GuidanceComposables.primaryLabelContent, null, Q.g_2.b(composer, 979096780, new GuidanceButtonContent(this.onClick, 2)), null, null, null, composer, 390, 122);
                }
                return unit;
            }
        }
    }
}
