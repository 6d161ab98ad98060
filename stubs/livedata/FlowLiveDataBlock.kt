// Stand-in for outside library code (the collect lambda of androidx Flow.asLiveData).
package livedata

import kotlinx.coroutines.flow.Flow

internal class FlowLiveDataBlock<T>(private val flow: Flow<T>) : suspend (LiveDataEmitter<T>) -> Unit {
    override suspend fun invoke(emitter: LiveDataEmitter<T>) = flow.collect { emitter.emit(it) }
}
