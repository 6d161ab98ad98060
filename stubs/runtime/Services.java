// Stand-in for outside library code used by the app/di internals.
package runtime;

public class Services {
    public static Services instance;
    public Clock clock;
    public app.di.AppState appState;

    public interface Clock {
        long elapsedMillis();
        long currentMillis();
    }
}
