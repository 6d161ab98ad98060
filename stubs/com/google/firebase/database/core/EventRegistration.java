// Stand-in for EventRegistration (firebase-database not served).
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    /** The zombie manager that lists this registration. */
    public ZombieEventManager zombieManager;

    public boolean isUserInitiated;

    private volatile boolean zombied;

    public abstract QuerySpec getQuerySpec();

    public boolean isZombied() {
        return zombied;
    }

    /** The registration is dead and leaves its manager. */
    public void zombify() {
        zombied = true;
        if (zombieManager != null) {
            zombieManager.onZombied(this);
        }
    }

    public abstract void deliver(DataSnapshot snapshot);

    public abstract void cancel(DatabaseError error);
}
