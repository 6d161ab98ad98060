// Stand-in for DataSnapshot (firebase-database not served).
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public class DataSnapshot {
    public final IndexedNode node;

    public DataSnapshot(IndexedNode node) {
        this.node = node;
    }
}
