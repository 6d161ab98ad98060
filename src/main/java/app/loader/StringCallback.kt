/*
 * Volley success listener that resumes a waiting coroutine with the response body; the cast lets a
 * null body pass through unchanged.
 */
package app.loader

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with the received response.
 */
class StringCallback<T>(
    val continuation: Continuation<String>
) : Response.Listener<String> {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(data: String?) {
        (continuation as Continuation<String?>).resume(data)
    }
}
