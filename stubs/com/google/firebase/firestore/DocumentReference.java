// Stand-in for Firebase Firestore's DocumentReference (firebase-firestore is published only on Google's
// Maven repository): one document of the local store (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DocumentReference {
    final FirebaseFirestore firestore;
    final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Replaces the document with data (a Map or a plain object, stored as its JSON fields). */
    public Task<Void> set(Object data) {
        CompletableTask<Void> task = new CompletableTask<>();
        Exception error = write(data);
        if (error == null) {
            task.setResult(null);
        } else {
            task.setException(error);
        }
        return task;
    }

    /** Writes the document through a temporary file; returns the error, or null when written. */
    Exception write(Object data) {
        if (data == null) {
            return new IllegalArgumentException("Provided data must not be null.");
        }
        synchronized (FirebaseFirestore.WRITE_LOCK) {
            try {
                String json = FirebaseFirestore.GSON.toJson(data);
                File file = firestore.fileOf(path);
                File dir = file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Could not create " + dir);
                }
                File tmp = new File(dir, file.getName() + ".tmp");
                try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
                    out.write(json);
                }
                if (!tmp.renameTo(file)) {
                    tmp.delete();
                    throw new IOException("Could not write " + file);
                }
                return null;
            } catch (Exception e) {
                return e;
            }
        }
    }
}
