// Stand-in for DatabaseReference (firebase-database not served): a path in a repo.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class DatabaseReference {
    public final Repo repo;

    public final Path path;

    /** A plain reference has the default query params. */
    public final QueryParams params = QueryParams.DEFAULT;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
