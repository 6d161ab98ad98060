// Stand-in for the remove-listener task of DatabaseReference (firebase-database not served).
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public class RemoveEventCallbackTask implements Runnable {
    private final DatabaseReference reference;
    private final EventRegistration registration;

    public RemoveEventCallbackTask(DatabaseReference reference, EventRegistration registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.repo.removeEventCallback(registration);
    }
}
