/*
 * A suspend function object for a lifecycle coroutine scope. It registers the scope as an observer
 * of its own lifecycle unless that lifecycle is DESTROYED, the only state below INITIALIZED;
 * otherwise it cancels the calling coroutine's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RegisterLifecycleLambda(
    private val lifecycleScope: LifecycleCoroutineScopeImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycleScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycleScope.lifecycle.addObserver(lifecycleScope)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}
