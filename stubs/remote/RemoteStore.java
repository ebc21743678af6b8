// Stand-in for Firebase Firestore's internal RemoteStore (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

public class RemoteStore {
    public NetworkState networkState = new NetworkState();
    public boolean started;

    public void restartStreams() {
    }
}
