// Stand-in for DatabaseError (firebase-database not served).
package com.google.firebase.database;

/**
 * Holds only a message, while Firebase's DatabaseError also carries a code and details and offers
 * getters for them.
 */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
