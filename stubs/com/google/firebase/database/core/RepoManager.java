// Stand-in for RepoManager (firebase-database not served).
package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;

import java.io.File;

public class RepoManager {
    public static Repo createRepo(DatabaseConfig config, File repoInfo, FirebaseDatabase database) {
        // Makes a new Repo on each call, where the library reuses one per repo info.
        return new Repo(config, repoInfo);
    }
}
