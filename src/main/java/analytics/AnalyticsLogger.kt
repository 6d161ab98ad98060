/*
 * Logs named events with no parameters, with a string map, or with a Bundle.
 */
package analytics

import android.os.Bundle

interface AnalyticsLogger {
    fun log(name: String)
    fun log(name: String, params: Map<String, String>)
    fun logEvent(name: String, bundle: Bundle?)
}
