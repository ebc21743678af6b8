// Stand-in for the stream observer of Firebase Firestore's AbstractStream (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

public class StreamObserver {
    /** The observed stream (AbstractStream). */
    public Object stream;
}
