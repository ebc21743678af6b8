// Stand-in for Firebase Firestore's FirebaseFirestoreException.Code (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package errors;

public enum ErrorCode {
    OK, CANCELLED, UNKNOWN
}
