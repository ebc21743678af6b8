package app.ui.safety;

import java.util.AbstractMap;

/** List view over the entries of an {@link ArrayEntrySet}. */
public final class EntryList extends S4_2 {
    public final ArrayEntrySet owner;

    public EntryList(ArrayEntrySet set) {
        this.owner = set;
    }

    @Override
    public final Object get(int i) {
        w2.q3.a(i, this.owner.entryCount);
        // Entry i has its key at 2i and its value at 2i+1, so entry 2 reads slots 4 and 5.
        int i2 = i + i;
        Object obj = this.owner.keysAndValues[i2];
        // A null key or value throws NullPointerException here.
        obj.getClass();
        Object obj2 = this.owner.keysAndValues[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.owner.entryCount;
    }
}
