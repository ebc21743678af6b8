// Stand-in for AndroidX Core's sparse-array helpers (androidx.core is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package sparse;

import android.util.LongSparseArray;

public final class SparseArrays {
    private SparseArrays() {
    }

    public static void copyInto(SparseStore store, LongSparseArray source) {
        for (int i = 0; i < source.size(); i++) {
            store.values.put(source.keyAt(i), source.valueAt(i));
        }
    }
}
