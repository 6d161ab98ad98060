package analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the events to Firebase Analytics, each tagged with the app name. In debug mode the
 * events only go to the log.
 */
class FirebaseAnalyticsLogger(
    private val appName: String,
    private val debug: Boolean,
    private val analytics: FirebaseAnalytics
) : AnalyticsLogger {

    override fun log(name: String) = logEvent(name, null)

    override fun log(name: String, params: Map<String, String>) =
        logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })

    override fun logEvent(name: String, bundle: Bundle?) {
        val params = bundle ?: Bundle()
        params.putString("app_name", appName)
        if (debug) {
            Log.d("AnalyticsLogger", "$name $params")
        } else {
            analytics.logEvent(name, params)
        }
    }
}
