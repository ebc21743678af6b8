// Stand-in for Firebase Firestore's internal ConnectivityMonitor.NetworkStatus (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

public enum Reachability {
    REACHABLE, UNREACHABLE
}
