// Stand-in for the Guava ImmutableSet shaded into ML Kit (Google Maven only): a read-only set that
// caches its list view in o; b copies the elements into an array.
package app.ui.safety;

import java.util.AbstractSet;

public abstract class T4_2 extends AbstractSet {
    public transient S4_2 o;

    public abstract int b(Object[] array);
}
