// Stand-in for the header allow-list of Firebase Firestore's gRPC call provider (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package remote;

import java.util.Collections;
import java.util.Set;

public final class AllowedHeaders {
    public static final Set<String> names = Collections.emptySet();

    private AllowedHeaders() {
    }
}
