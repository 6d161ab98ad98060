/*
 * Volley error listener that resumes a waiting coroutine by throwing the received VolleyError at
 * its suspension point.
 */
package app.loader

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class ResultCallback(
    val continuation: Continuation<String>
) : Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError) {
        continuation.resumeWithException(result)
    }
}
