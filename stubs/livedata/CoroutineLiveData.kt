// Stand-in for outside library code (androidx lifecycle-livedata-ktx internal CoroutineLiveData).
package livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.*
import kotlin.coroutines.CoroutineContext

internal class CoroutineLiveData<T>(
    context: CoroutineContext,
    private val timeoutInMs: Long,
    private val block: suspend (LiveDataEmitter<T>) -> Unit
) : MutableLiveData<T>() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private var running: Job? = null
    private var cancelling: Job? = null

    // Runs the block once while observed; cancels it if unobserved for timeoutInMs.
    override fun onActive() {
        cancelling?.cancel()
        cancelling = null
        if (running == null) running = scope.launch { block(LiveDataScopeImpl(this@CoroutineLiveData, coroutineContext)) }
    }

    override fun onInactive() {
        cancelling = scope.launch {
            delay(timeoutInMs)
            if (!hasActiveObservers()) { running?.cancel(); running = null }
        }
    }

    // This stand-in never adds an emitted source, so there is nothing to clear.
    suspend fun clearAndAwait() {}
}
