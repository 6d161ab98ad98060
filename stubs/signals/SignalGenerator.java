// Stand-in for outside library code used by the app/di internals.
package signals;

public class SignalGenerator {
    public RequestCache requestCache;

    public static void logEvent(SignalGenerator generator, String action, String key, String value) {
        throw new UnsupportedOperationException();
    }
}
