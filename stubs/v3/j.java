// Stand-in for Firebase Firestore's FirebaseFirestoreSettings (firebase-firestore is published only on
// Google's Maven repository); only library code merged into UiTask reaches it.
package v3;

public class j {
}
