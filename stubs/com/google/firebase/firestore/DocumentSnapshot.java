// Stand-in for Firebase Firestore's DocumentSnapshot (firebase-firestore is published only on Google's Maven
// repository): the fields of one stored document as read, or none when it does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields (whole numbers as Long, others as Double), or null when it does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
