// Stand-in for Firebase Firestore's internal FirestoreClient (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

public class Client {
    /** The sync engine (core.SyncEngine), once initialized. */
    public Object syncEngine;
}
