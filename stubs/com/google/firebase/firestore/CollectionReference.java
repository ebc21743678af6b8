// Stand-in for Firebase Firestore's CollectionReference (firebase-firestore is published only on Google's
// Maven repository): documents in one collection of the local store (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CollectionReference {
    final FirebaseFirestore firestore;
    final List<String> path;

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        List<String> full = new ArrayList<>(path);
        full.addAll(FirebaseFirestore.split(documentPath));
        if (full.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        }
        return new DocumentReference(firestore, full);
    }

    /** A new document with a random id. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", ""));
    }

    /** Writes data as a new document with a random id; the task gives its reference. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        CompletableTask<DocumentReference> task = new CompletableTask<>();
        Exception error = ref.write(data);
        if (error == null) {
            task.setResult(ref);
        } else {
            task.setException(error);
        }
        return task;
    }
}
