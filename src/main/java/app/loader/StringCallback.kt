package app.loader

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with the received response.
 */
class StringCallback<T>(
    val continuation: Continuation<String>
) : i3.j_2.b_2<String> {
    /**
     * Widened to nullable so a null response resumes as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(data: String?) {
        (continuation as Continuation<String?>).resume(data)
    }
}
