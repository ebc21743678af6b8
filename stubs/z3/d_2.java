// Stand-in for Firebase Firestore's internal LocalWriteResult (firebase-firestore is published only on
// Google's Maven repository); only library code merged into MultiTaskRunnable reaches it.
package z3;

public final class d_2 {
    /** The batch id. */
    public final int a;

    public d_2(int batchId) {
        this.a = batchId;
    }
}
