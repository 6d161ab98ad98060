// Stand-in for FirebaseDatabaseComponent (firebase-database not served): one database per database file.
package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    /**
     * Keyed by the local database file; the library keys by RepoInfo.
     */
    private final Map<File, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(File repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, new DatabaseConfig());
            instances.put(repoInfo, database);
        }
        return database;
    }
}
