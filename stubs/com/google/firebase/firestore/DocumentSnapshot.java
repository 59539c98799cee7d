// Stand-in for Cloud Firestore's document: the fields of one JSON object.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {

    private final JSONObject data;

    DocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    public String getString(String field) {
        Object value = data.opt(field);
        return value instanceof String ? (String) value : null;
    }
}
