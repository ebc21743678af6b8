package app.browser;

import app.ui.safety.SafetyScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes an item composable with the stored arguments: kind 0 the item's row, kind 1 its
 * detail. Flags are passed on with bit 1 set, then run through M.
 */
public final class ItemRecompose extends Lambda implements Function2 {
    public final SetupItem item;
    public final Function0 onClick;
    public final int flags;
    public final int kind;

    public ItemRecompose(SetupItem item, Function0 onClick, int flags, int kind) {
        super(2);
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedFlags = I.r_2.M(this.flags | 1);
        if (this.kind == 0) {
            SafetyScreens.ItemRow(this.item, this.onClick, (I.q_2) obj, updatedFlags);
        } else {
            SafetyScreens.ItemDetailContent(this.item, this.onClick, (I.q_2) obj, updatedFlags);
        }
        return Unit.INSTANCE;
    }
}
