/*
 * Contract for applying a loaded image result to a transition target.
 */
package transition

import coil.request.ImageResult

interface Transition {
    suspend fun transition(target: TransitionTarget, result: ImageResult)
    companion object{
        const val defaultDuration = 0
    }
}
