package app.browser;

import java.util.List;

/**
 * Kind 0 reads the entry at the given index and returns null. An index outside the list throws
 * IndexOutOfBoundsException. Kind 1 calls each stored callback in list order. Any other kind
 * places each entry through the given scope.
 */
public final class PermissionListIterator extends M4.i implements L4.c_2 {
    public final List items;
    public final int kind;

    public PermissionListIterator(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override // L4.c_2
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((L4.c_2) list.get(i)).o(obj);
                }
                return z4.j.a;
            default:
                m0.F_2 scope = (m0.F_2) obj;
                List list2 = this.items;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    m0.F_2.g(scope, (m0.G_2) list2.get(i2));
                }
                return z4.j.a;
        }
    }
}
