// Stand-in for Firebase Firestore's internal MutationBatch (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package mutation;

import java.util.ArrayList;
import java.util.List;

public class MutationBatch {
    public final List<Mutation> mutations = new ArrayList<>();
}
