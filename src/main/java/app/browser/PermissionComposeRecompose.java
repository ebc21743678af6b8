/*
 * Re-runs a composable with a stored argument when called with a composer and an int. Kinds 0, 1,
 * 2 and the default pass the stored flags, with bit 1 set and run through I.r_2.M, to their target
 * and ignore the int they receive. Kind 3 instead renders one item of a lazy list, treating the
 * stored int as the item's index.
 */
package app.browser;

import app.ui.safety.SafetyScreens;

import w2.a4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PermissionComposeRecompose extends Lambda implements Function2 {
    public final Object arg;
    public final int flags;
    public final int kind;

    public PermissionComposeRecompose(Object arg, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.arg = arg;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The int passed to invoke is ignored; only the stored flags, with bit 1 set, go
                // on to the target.
                int updatedFlags = I.r_2.M(this.flags | 1);
                SafetyScreens.ItemDetailScreen((Function0) this.arg, (I.q_2) obj, updatedFlags);
                return unit;
            case 1:
                ((Number) obj2).intValue();
                int updatedFlags2 = I.r_2.M(this.flags | 1);
                ((p0.b0_2) this.arg).a(updatedFlags2, (I.q_2) obj);
                return unit;
            case 2:
                ((Number) obj2).intValue();
                int updatedFlags3 = I.r_2.M(this.flags | 1);
                w.l_2.a((U.l_2) this.arg, (I.q_2) obj, updatedFlags3);
                return unit;
            case 3:
                // When (int & 11) equals 2 and B() returns true, the item is skipped and the break
                // leads to P() at the end.
                if ((((Number) obj2).intValue() & 11) != 2 || !((I.q_2) obj).B()) {
                    x.j itemScope = (x.j) this.arg;
                    int index = this.flags;
                    // The interval holding the global index is looked up, and index minus the
                    // interval's start a gives the local index. For example, index 5 in an
                    // interval starting at 3 calls the interval's content with 2.
                    y.f_2 interval = itemScope.b.a.i(index);
                    ((x.e_2) interval.c).c.invoke(itemScope.c, index - interval.a, (I.q_2) obj, 0);
                    return unit;
                }
                break;
            default:
                ((Number) obj2).intValue();
                int updatedFlags4 = I.r_2.M(this.flags | 1);
                a4_2.a((Function3) this.arg, (I.q_2) obj, updatedFlags4);
                return unit;
        }
        ((I.q_2) obj).P();
        return unit;
    }
}
