/*
 * Exposes an ArrayEntrySet's pairs as a list of immutable entries, sized by the set's entryCount.
 */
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
        // Entry i uses slots 2i and 2i+1, so i = 2 reads indices 4 and 5; the getClass calls throw
        // on a null key or value.
        int keyIndex = i + i;
        Object key = this.owner.keysAndValues[keyIndex];
        key.getClass();
        Object value = this.owner.keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.owner.entryCount;
    }
}
