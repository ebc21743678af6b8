// Stand-in for Firebase Firestore's internal online-state tracker (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

public class NetworkState {
    public int mode;
}
