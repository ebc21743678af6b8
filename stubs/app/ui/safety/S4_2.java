// Stand-in for the Guava ImmutableList shaded into ML Kit (Google Maven only): a read-only list;
// b copies the elements into an array from index 0 and returns how many it copied.
package app.ui.safety;

import java.util.AbstractList;

public abstract class S4_2 extends AbstractList {
    public int b(Object[] array) {
        int n = size();
        for (int i = 0; i < n; i++) {
            array[i] = get(i);
        }
        return n;
    }
}
