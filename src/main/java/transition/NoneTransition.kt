package transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

object NoneTransition : Transition {

        override suspend fun transition(target: TransitionTarget, result: ImageResult) {
            // Applies the result at once. Any ImageResult other than SuccessResult or ErrorResult
            // matches no branch and is ignored.
            when (result) {
                is SuccessResult -> target.onSuccess(result.drawable)
                is ErrorResult -> target.onError(result.drawable)
            }
        }

        /**
         * Returns a fixed name, so every reference prints the same.
         */
        override fun toString() = "coil.transition.NoneTransition"
    }
