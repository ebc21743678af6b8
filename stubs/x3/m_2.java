// Stand-in for Firebase Firestore's internal SyncEngine (firebase-firestore is published only on Google's
// Maven repository); only library code merged into MultiTaskRunnable reaches it.
package x3;

import java.util.HashMap;

public class m_2 {
    /** The local store. */
    public z3.g_2 n = new z3.g_2();
    /** The remote store. */
    public Remote o = new Remote();
    /** Write callbacks per user. */
    public final HashMap w = new HashMap();
    /** The current user. */
    public Object z;

    /** assertCallback(method) */
    public void b(String method) {
    }

    /** Raises snapshots after a local write (nothing listens here). */
    public void d() {
    }

    /** The remote store's write pipeline (there is no server here). */
    public static class Remote {
        /** fillWritePipeline() */
        public void b() {
        }
    }
}
