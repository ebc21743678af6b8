// Stand-in for Firebase Firestore's internal Mutation (firebase-firestore is published only on Google's
// Maven repository); only library code merged into MultiTaskRunnable reaches it.
package B3;

public abstract class h_2 {
    /** The document key. */
    public Object a;
}
