// Stand-in for Firebase Firestore's FirebaseFirestoreException (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package errors;

public class FirestoreError extends Exception {
    public FirestoreError(String message) {
        super(message);
    }
}
