// Stand-in for Firebase Firestore's internal SyncEngine (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package core;

import auth.User;

import java.util.HashMap;

import local.LocalStore;
import remote.RemoteStore;

public class SyncEngine {
    public User currentUser = User.ANONYMOUS;
    /** Lists of completion.CompletionSource waiting for pending writes, by batch. */
    public final HashMap pendingWaiters = new HashMap();
    public LocalStore localStore = new LocalStore();
    public RemoteStore remoteStore = new RemoteStore();

    public void reinitialize() {
    }
}
