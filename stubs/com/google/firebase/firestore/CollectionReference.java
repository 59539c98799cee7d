// Stand-in for Cloud Firestore's collection reference: one read of the JSON file, answered on the
// main thread unless the returned registration is removed first. No file or no such collection
// gives an empty snapshot; an unreadable file, an error.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        QuerySnapshot snapshot = null;
        FirebaseFirestoreException error = null;
        try {
            List<DocumentSnapshot> documents = new ArrayList<>();
            File file = new File(FirebaseFirestore.jsonPath());
            if (file.exists()) {
                JSONArray array = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).optJSONArray(path);
                for (int i = 0; array != null && i < array.length(); i++) {
                    documents.add(new DocumentSnapshot(array.getJSONObject(i)));
                }
            }
            snapshot = new QuerySnapshot(documents);
        } catch (Exception e) {
            error = new FirebaseFirestoreException(e.toString());
        }
        QuerySnapshot value = snapshot;
        FirebaseFirestoreException exception = error;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable event = () -> listener.onEvent(value, exception);
        handler.post(event);
        return () -> handler.removeCallbacks(event);
    }
}
