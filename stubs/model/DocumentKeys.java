// Stand-in for Firebase Firestore's internal DocumentKey set (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package model;

import sorted.SortedKeySet;

public final class DocumentKeys {
    public static final SortedKeySet EMPTY = new SortedKeySet();

    private DocumentKeys() {
    }
}
