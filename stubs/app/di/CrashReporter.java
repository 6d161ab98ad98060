// Stand-in for outside library code used by the app/di internals.
package app.di;

public abstract class CrashReporter {
    public static CrashReporter forApp(android.content.Context context, Object versionInfo) {
        throw new UnsupportedOperationException();
    }

    public abstract void report(Throwable error, String where);
}
