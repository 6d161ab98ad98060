// Stand-in for CustomClassMapper (firebase-database not served): maps a node value onto a bean with Gson.
package va;

import com.google.gson.Gson;

public class a_2 {
    /** convertToCustomClass() */
    public static <T> T b(Object value, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
