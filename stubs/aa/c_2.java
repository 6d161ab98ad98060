// Stand-in for FirebaseApp (not served): the app context, its options and its component registry.
package aa;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static c_2 instance;

    /** Application context. */
    public final Context a;

    public final Options c;

    public final Components d = new Components();

    private c_2(Context context) {
        this.a = context;
        // The database "URL" of this stand-in is the local JSON file that holds the database.
        this.c = new Options(System.getProperty("firebase.database.file", "app-config.json"), null);
        d.components.put(ma.g_2.class, new ma.g_2());
    }

    public static synchronized c_2 initializeApp(Context context) {
        instance = new c_2(context.getApplicationContext());
        return instance;
    }

    /** getInstance() */
    public static synchronized c_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted(): an app is never deleted here. */
    public void a() {
    }

    public static final class Options {
        /** Database URL. */
        public final String c;
        /** Project id. */
        public final String g;

        Options(String databaseUrl, String projectId) {
            this.c = databaseUrl;
            this.g = projectId;
        }
    }

    public static final class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
