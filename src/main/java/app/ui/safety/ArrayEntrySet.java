/*
 * Answers membership, size and iteration for a set of map entries whose pairs live in
 * keysAndValues, with entryCount giving how many pairs count. Lookups go to backingMap, while
 * iterator and b both go through one EntryList that is built on first use and then kept in o.
 */
package app.ui.safety;

import java.util.Iterator;
import java.util.Map;

/** Entry set backed by an array of alternating keys and values. */
public final class ArrayEntrySet extends T4_2 {
    public final transient Object[] keysAndValues;
    public final transient com.google.android.gms.internal.mlkit_vision_face_bundled.r_2 backingMap;
    public final transient int entryCount;

    public ArrayEntrySet(com.google.android.gms.internal.mlkit_vision_face_bundled.r_2 map, Object[] keysAndValues, int entryCount) {
        this.backingMap = map;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the entry's value is non-null and equal to backingMap's value for
            // that key; the array itself is not scanned, so an entry with a null value never
            // matches.
            if (value != null && value.equals(this.backingMap.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        S4_2 list = this.o;
        if (list == null) {
            list = new EntryList(this);
            this.o = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final int b(Object[] objArr) {
        S4_2 list = this.o;
        if (list == null) {
            list = new EntryList(this);
            this.o = list;
        }
        return list.b(objArr);
    }
}
