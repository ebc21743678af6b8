/*
 * Renders one row of the setup list, called with an item scope, an index, a composer and change
 * flags. It takes the SetupItem at that index and shows it through SafetyScreens.ItemRow, with a
 * kind-0 PermissionActionHandler as the row's action, which stores the item in the onOpenItem
 * holder.
 */
package app.browser;

import java.util.List;

import app.ui.safety.SafetyScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PermissionItemContent extends Lambda implements Function4 {
    public final I.X_2 $onOpenItem;
    public final List $setupItems;

    public PermissionItemContent(List list, I.X_2 onOpenItem) {
        super(4);
        this.$setupItems = list;
        this.$onOpenItem = onOpenItem;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.b_2 itemScope = (x.b_2) obj;
        int index = ((Number) obj2).intValue();
        I.q_2 composer = (I.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // Change bits left unset by the caller are filled in: 4 or 2 for the scope and 32 or 16
        // for the index, depending on what the composer reports.
        if ((changed & 14) == 0) {
            flags = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // When the masked flags equal 146 and B() returns true, the row is not built and only P()
        // runs.
        if ((flags & 731) == 146 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        // The index has to lie inside the list; the builder gives the lazy list items.size() as
        // its count, so indices run from 0 to size - 1.
        SetupItem setupItem = (SetupItem) this.$setupItems.get(index);
        PermissionActionHandler permissionActionHandler = new PermissionActionHandler(setupItem, 0, this.$onOpenItem);
        composer.U(1161379392);
        SafetyScreens.ItemRow(setupItem, permissionActionHandler, composer, 8);
        composer.t(false);
        return Unit.INSTANCE;
    }
}
