// Stand-in for firebase-analytics-ktx's Firebase.analytics holder: the cached instance and its lock.
package ga;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;

    public static final Object b = new Object();
}
