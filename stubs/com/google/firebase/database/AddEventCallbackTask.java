// Stand-in for the add-listener task of DatabaseReference (firebase-database not served).
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public class AddEventCallbackTask implements Runnable {
    private final DatabaseReference reference;
    private final EventRegistration registration;

    public AddEventCallbackTask(DatabaseReference reference, EventRegistration registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.repo.addEventCallback(registration);
    }
}
