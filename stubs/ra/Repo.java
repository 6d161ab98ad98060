// Stand-in for the database Repo (firebase-database not served): reads the node of a listener from the
// local JSON file on the run loop and hands it to the listener on the main thread.
package ra;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Repo {
    public final DatabaseConfig h;

    private final File file;

    private final List<f_2> callbacks = new CopyOnWriteArrayList<>();

    Repo(DatabaseConfig config, File file) {
        this.h = config;
        this.file = file;
    }

    /** scheduleNow() */
    public void l(Runnable task) {
        h.e.a.execute(task);
    }

    public void addEventCallback(f_2 registration) {
        callbacks.add(registration);
        JsonElement node;
        try (Reader reader = new FileReader(file)) {
            node = JsonParser.parseReader(reader);
            for (String key : registration.e().a.segments) {
                node = node.isJsonObject() && node.getAsJsonObject().has(key) ? node.getAsJsonObject().get(key) : JsonNull.INSTANCE;
            }
        } catch (Exception e) {
            ma.a_2 error = new ma.a_2("Cannot read " + file + ": " + e.getMessage());
            callbacks.remove(registration);
            post(registration, () -> registration.cancel(error));
            return;
        }
        app.bridge.p_2 snapshot = new app.bridge.p_2(new za.i_2(new za.Node(node)));
        post(registration, () -> registration.deliver(snapshot));
    }

    public void removeEventCallback(f_2 registration) {
        callbacks.remove(registration);
    }

    private void post(f_2 registration, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!registration.g()) {
                event.run();
            }
        });
    }
}
