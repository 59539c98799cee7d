// Stand-in for Cloud Firestore's listener registration: remove() stops a listener's answers.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
