// Stand-in for CustomClassMapper (firebase-database not served): maps a node value onto a bean with Gson.
package com.google.firebase.database.core.utilities.encoding;

import com.google.gson.Gson;

public class CustomClassMapper {
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
