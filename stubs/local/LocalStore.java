// Stand-in for Firebase Firestore's internal LocalStore (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package local;

import auth.User;

import java.util.ArrayList;
import java.util.List;

import sorted.SortedKeySet;

public class LocalStore {
    public final Persistence persistence = new Persistence();
    public final AsyncQueue queue = new AsyncQueue();
    public final KeyRecords keyRecords = new KeyRecords();

    public void start(User user) {
    }

    /** The mutation queue's persistence. */
    public static class Persistence {
        /** The stored mutation batches (mutation.MutationBatch). */
        public List allMutations() {
            return new ArrayList();
        }

        public void writeMutations(com.google.protobuf.ByteString streamToken) {
        }
    }

    /** The reference set of documents with pending writes. */
    public static class KeyRecords {
        public void updateKeys(SortedKeySet keys) {
        }
    }
}
