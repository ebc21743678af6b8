package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body of one setup row's card (SafetyScreens.ItemRow): the item's title, its short reason and its
 * call-to-action label, one under the other. The whole card is already clickable with onClick.
 */
public final class ItemRowContent extends Lambda implements Function3 {
    public final SetupItem item;

    // onClick and kind come with the row's call; the card itself handles the click.
    public ItemRowContent(Function0 onClick, int kind, SetupItem item) {
        super(3);
        this.item = item;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        I.q_2 composer = (I.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$Card");
        // Same guard as the other card bodies: skip when nothing changed and skipping is allowed.
        if ((changed & 81) == 16 && composer.B()) {
            composer.P();
        } else {
            SetupItem item = this.item;
            G.k0_2.b(item.title, null, 0L, 0L, null, A0.l_2.r, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    ((G.m0_2) composer.m(G.n0_2.a)).h, composer, 196608, 0, 65502);
            G.k0_2.b(item.reason, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((G.m0_2) composer.m(G.n0_2.a)).k, composer, 0, 0, 65534);
            G.k0_2.b(item.ctaLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
