package livedata

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a LiveData that has values collected from the origin [Flow].
 */
public fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT
): LiveData<T> = CoroutineLiveData(
    context,
    timeoutInMs,
    FlowLiveDataBlock(this)
)

/**
 * Default timeout used by [asLiveData], in milliseconds.
 */
private const val DEFAULT_TIMEOUT = 5000L
