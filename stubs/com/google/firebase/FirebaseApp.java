// Stand-in for FirebaseApp (not served): the app context, its options and its component registry.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;

    public final Options options;

    public final Components components = new Components();

    private FirebaseApp(Context context) {
        this.applicationContext = context;
        // The database "URL" of this stand-in is the local JSON file that holds the database.
        this.options = new Options(System.getProperty("firebase.database.file", "app-config.json"), null);
        components.instances.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** An app is never deleted here. */
    public void checkNotDeleted() {
    }

    public static final class Options {
        public final String databaseUrl;

        public final String projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }

    public static final class Components {
        final Map<Class<?>, Object> instances = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
