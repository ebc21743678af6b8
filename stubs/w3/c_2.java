// Stand-in for Firebase Firestore's internal auth User (firebase-firestore is published only on Google's
// Maven repository); only library code merged into UiTask reaches it.
package w3;

public class c_2 {
}
