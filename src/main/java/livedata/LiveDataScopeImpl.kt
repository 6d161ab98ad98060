/*
 * Emits collected values into a CoroutineLiveData. Each emit switches to the immediate main
 * dispatcher, calls the target's clearAndAwait and then sets the value.
 */
package livedata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T>(
    internal var target: CoroutineLiveData<T>,
    coroutineContext: CoroutineContext
) : LiveDataEmitter<T> {

    internal val context = coroutineContext + Dispatchers.Main.immediate

    override suspend fun emit(value: T) = withContext(context) {
        target.clearAndAwait()
        target.setValue(value)
    }
}
