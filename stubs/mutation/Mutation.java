// Stand-in for Firebase Firestore's internal Mutation (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package mutation;

public abstract class Mutation {
    /** The document key. */
    public Object key;
}
