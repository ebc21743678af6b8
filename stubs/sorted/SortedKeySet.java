// Stand-in for Firebase Firestore's immutable sorted set (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package sorted;

import java.util.TreeSet;

public final class SortedKeySet {
    private final TreeSet<Object> keys;

    public SortedKeySet() {
        this.keys = new TreeSet<>();
    }

    private SortedKeySet(TreeSet<Object> keys) {
        this.keys = keys;
    }

    /** A new set with key added; this one is left as it is. */
    public SortedKeySet add(Object key) {
        TreeSet<Object> copy = new TreeSet<>(keys);
        copy.add(key);
        return new SortedKeySet(copy);
    }
}
