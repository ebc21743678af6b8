// Stand-in for Firebase Firestore's internal LocalStore (firebase-firestore is published only on Google's
// Maven repository); only library code merged into MultiTaskRunnable reaches it.
package z3;

import java.util.function.Supplier;

public class g_2 {
    /** The persistence. */
    public final Persistence a = new Persistence();
    public int nextBatchId = 1;

    public static class Persistence {
        /** runTransaction(action, supplier) */
        public Object l(String action, Supplier<?> supplier) {
            return supplier.get();
        }
    }
}
