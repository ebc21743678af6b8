// Stand-in for Firebase Firestore's QuerySnapshot (firebase-firestore is published only on Google's Maven
// repository): the documents of a collection as read.
package com.google.firebase.firestore;

import java.util.List;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }
}
