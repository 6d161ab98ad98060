// Stand-in for FirebaseDatabase (not served): the database file, its config and its repo.
package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;

import java.io.File;

public class FirebaseDatabase {
    public final File repoInfo;

    public final DatabaseConfig config;

    public Repo repo;

    FirebaseDatabase(File repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
