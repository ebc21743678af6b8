// Stand-in for Firebase Firestore's internal AbstractStream (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

import transport.StatusFrame;

public abstract class AbstractStream {
    public abstract void onMessage(Object message);

    public abstract boolean isStarted();

    public abstract void close(StreamState finalState, StatusFrame status);
}
