// Stand-in for Firebase Firestore's client entry point (firebase-firestore is published only on Google's
// Maven repository). Client-side only: the documents the app writes are kept as JSON files under the app's
// files directory ("firestore/<collection>/<id>.json"); nothing is sent anywhere. Writes happen at once and
// their tasks succeed when the file is written, or fail with the error that stopped it.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FirebaseFirestore {
    static final Object WRITE_LOCK = new Object();
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final File root;

    FirebaseFirestore(File root) {
        this.root = root;
    }

    /** The store of this app (the real client takes its app from FirebaseApp; here the context gives it). */
    public static FirebaseFirestore getInstance(Context context) {
        Context app = context.getApplicationContext();
        return new FirebaseFirestore(new File((app != null ? app : context).getFilesDir(), "firestore"));
    }

    /** A collection by its path ("events" or "users/<id>/events"). */
    public CollectionReference collection(String collectionPath) {
        List<String> path = split(collectionPath);
        if (path.size() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(this, path);
    }

    /** Splits a slash-separated path; segments must be non-empty and may not be "." or "..". */
    static List<String> split(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty");
        }
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/", -1)));
        for (String segment : segments) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..") || segment.contains("\\")) {
                throw new IllegalArgumentException("Invalid path segment in: " + path);
            }
        }
        return segments;
    }

    File fileOf(List<String> documentPath) {
        File dir = root;
        for (int i = 0; i < documentPath.size() - 1; i++) {
            dir = new File(dir, documentPath.get(i));
        }
        return new File(dir, documentPath.get(documentPath.size() - 1) + ".json");
    }
}
