package app.loader

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class ResultCallback(
    val continuation: Continuation<String>
) : i3.j_2.a_2 {
    /**
     * The suspended caller resumes by throwing this result.
     */
    override fun a(result: k3.f_2) {
        continuation.resumeWithException(result)
    }
}
