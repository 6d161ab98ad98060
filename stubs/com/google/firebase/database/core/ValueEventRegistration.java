// Stand-in for ValueEventRegistration (firebase-database not served).
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;

    public final ValueEventListener eventListener;

    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    /**
     * Calls the listener even after zombify, unlike Firebase's ValueEventRegistration, which skips
     * delivery to a zombied registration.
     */
    @Override
    public void deliver(DataSnapshot snapshot) {
        eventListener.onDataChange(snapshot);
    }

    @Override
    public void cancel(DatabaseError error) {
        eventListener.onCancelled(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueEventRegistration && ((ValueEventRegistration) other).eventListener.equals(eventListener)
                && ((ValueEventRegistration) other).repo == repo && ((ValueEventRegistration) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return (eventListener.hashCode() * 31 + System.identityHashCode(repo)) * 31 + spec.hashCode();
    }
}
