// Stand-in for the database Repo (firebase-database not served): reads the node of a listener from the
// local JSON file on the run loop and hands it to the listener on the main thread.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Repo {
    public final DatabaseConfig config;

    private final File file;

    private final List<EventRegistration> callbacks = new CopyOnWriteArrayList<>();

    Repo(DatabaseConfig config, File file) {
        this.config = config;
        this.file = file;
    }

    public void scheduleNow(Runnable task) {
        config.runLoop.executor.execute(task);
    }

    /**
     * Reads the file once per call and sends a single snapshot, where the library keeps the
     * listener attached and sends a new snapshot on every change at the path until it is removed.
     */
    public void addEventCallback(EventRegistration registration) {
        callbacks.add(registration);
        JsonElement node;
        try (Reader reader = new FileReader(file)) {
            node = JsonParser.parseReader(reader);
            for (String key : registration.getQuerySpec().path.segments) {
                node = node.isJsonObject() && node.getAsJsonObject().has(key) ? node.getAsJsonObject().get(key) : JsonNull.INSTANCE;
            }
        } catch (Exception e) {
            DatabaseError error = new DatabaseError("Cannot read " + file + ": " + e.getMessage());
            callbacks.remove(registration);
            post(registration, () -> registration.cancel(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(new IndexedNode(new Node(node)));
        post(registration, () -> registration.deliver(snapshot));
    }

    public void removeEventCallback(EventRegistration registration) {
        callbacks.remove(registration);
    }

    private void post(EventRegistration registration, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!registration.isZombied()) {
                event.run();
            }
        });
    }
}
