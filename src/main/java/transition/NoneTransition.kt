package transition

import c3.f_2
import c3.j_2
import c3.n_2

object NoneTransition : Transition {

        override suspend fun transition(target: TransitionTarget, result: j_2) {
            // Applies the result at once. Any j_2 other than n_2 or f_2 matches no branch and is
            // ignored.
            when (result) {
                is n_2 -> target.e(result.a)
                is f_2 -> target.f(result.a())
            }
        }

        /**
         * Returns a fixed name, so every reference prints the same.
         */
        override fun toString() = "coil.transition.NoneTransition"
    }
