// Stand-in for firebase-analytics-ktx's Firebase.analytics holder: the cached instance and its lock.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsKt {
    public static volatile FirebaseAnalytics analytics;

    public static final Object lock = new Object();
}
