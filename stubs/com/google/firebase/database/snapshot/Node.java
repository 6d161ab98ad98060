// Stand-in for a database Node (firebase-database not served): a JSON value.
package com.google.firebase.database.snapshot;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class Node {
    private final JsonElement value;

    public Node(JsonElement value) {
        this.value = value;
    }

    /** The value as maps, lists, strings, numbers and booleans; null when the node is absent. */
    public Object getValue() {
        return new Gson().fromJson(value, Object.class);
    }
}
