package scope.aggregate

import eg.b_2
import scope.aggregate.d_2
import scope.aggregate.i_2
import i.h
import mh.b0_2
import vg.f_2
import xf.a_2
import xf.h0_2
import xf.k_2
import xf.n0_2
import yg.a

/**
 * Only built through ScopeChainFactory.createChained; the private constructor keeps callers from
 * wrapping a scope directly.
 */
class CompositeMemberScope private constructor(
    message: String,
    val scope: i_2
) : fh.a_2() {
    object ScopeChainFactory {
        @JvmStatic
        fun createChained(message: String, scopes: Collection<b0_2>): i_2 {
            val chainedScopes = scopes.map { it.t() }.h()
            // With no scopes this returns i_2.b_2, with one scope that scope itself, and otherwise
            // one fh.b_2 over all of them.
            return when (chainedScopes.size) {
                0 -> i_2.b_2
                1 -> chainedScopes[0]
                else -> fh.b_2(message, chainedScopes.toTypedArray<i_2>())
            }.let { scope ->
                if (chainedScopes.m > 1) {
                    CompositeMemberScope(message, scope)
                } else {
                    scope
                }
            }
        }
    }
     override fun b(name: f_2, location: b_2): Collection<n0_2> {
         return super.b(name, location).a { this }
     }

     override fun d(name: f_2, location: b_2): Collection<h0_2> {
         return super.d(name, location).a { this }
     }

     override fun e(
        kindFilter: d_2,
        nameFilter: (f_2) -> Boolean
    ): Collection<k_2> {
        // Only callable descriptors are narrowed to the most specific one per overridable group
        val (callables, other) = super.e(kindFilter, nameFilter).partition { it is a_2 }
        // The cast cannot fail: the partition predicate put only a_2 instances into callables.
        @Suppress("UNCHECKED_CAST")
        return (callables as List<a_2>).a { this } + other
    }

    override fun i(): i_2 = scope
}
