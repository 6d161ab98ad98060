// Stand-in for outside library code used by the app/bridge internals.
package androidx.appcompat.widget;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    public static void q(String message) { Log.d(TAG, message); }
    public static void t(String message) { Log.i(TAG, message); }
    public static void v(String message) { Log.v(TAG, message); }
    public static void w(String message, Throwable error) { Log.w(TAG, message, error); }
    public static void x(String message) { Log.w(TAG, message); }
    public static void y(String message) { Log.e(TAG, message); }
}
