// Stand-in for outside library code used by the app/bridge internals: the ads SDK's log.
package ads;

import android.util.Log;

public class AdLog {
    private static final String TAG = "Ads";

    public static void debug(String message) { Log.d(TAG, message); }
    public static void info(String message) { Log.i(TAG, message); }
    public static void verbose(String message) { Log.v(TAG, message); }
    public static void warn(String message, Throwable error) { Log.w(TAG, message, error); }
    public static void warn(String message) { Log.w(TAG, message); }
    public static void error(String message) { Log.e(TAG, message); }
}
