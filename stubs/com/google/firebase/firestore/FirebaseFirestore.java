// Stand-in for Cloud Firestore (not served here): a small document store read from a local JSON file
// { "collection": [ {document}, ... ] } named by -Dfirestore.json or FIRESTORE_JSON (default stubs/firestore.json).
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    static String jsonPath() {
        String path = System.getProperty("firestore.json");
        if (path == null) {
            path = System.getenv("FIRESTORE_JSON");
        }
        return path != null ? path : "stubs/firestore.json";
    }
}
