/*
 * Runs one of three actions over a stored list, picked by kind: kind 0 checks an index and returns
 * null, kind 1 calls every Function1 in the list with the argument, and any other kind places each
 * element with m0.F_2.g in list order.
 */
package app.browser;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionListIterator extends Lambda implements Function1 {
    public final List items;
    public final int kind;

    public PermissionListIterator(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The element is only looked up: an index outside the list throws
                // IndexOutOfBoundsException, and a valid index always yields null.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                List list = this.items;
                int size = list.size();
                // The size is read once before the loop and the functions are called in list
                // order, so the list must not change size during the calls.
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(obj);
                }
                return Unit.INSTANCE;
            default:
                m0.F_2 scope = (m0.F_2) obj;
                List list2 = this.items;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    m0.F_2.g(scope, (m0.G_2) list2.get(i2));
                }
                return Unit.INSTANCE;
        }
    }
}
