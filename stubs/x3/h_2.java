// Stand-in for the local-write transaction of Firebase Firestore's LocalStore (firebase-firestore is
// published only on Google's Maven repository); only library code merged into MultiTaskRunnable reaches it.
package x3;

import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

public final class h_2 implements Supplier<Object> {
    private final z3.g_2 store;

    public h_2(z3.g_2 store, HashSet keys, List mutations, j3.m_2 localWriteTime) {
        this.store = store;
    }

    @Override
    public Object get() {
        return new z3.d_2(store.nextBatchId++);
    }
}
