// Stand-in for outside library code (kotlin-reflect MemberScope).
package scope.aggregate

import vg.f_2
import xf.h0_2
import xf.k_2
import xf.n0_2

interface i_2 {
    fun b(name: f_2, location: eg.b_2): Collection<n0_2>
    fun d(name: f_2, location: eg.b_2): Collection<h0_2>
    fun e(kindFilter: d_2, nameFilter: (f_2) -> Boolean): Collection<k_2>

    object b_2 : i_2 { // Empty
        override fun b(name: f_2, location: eg.b_2) = emptyList<n0_2>()
        override fun d(name: f_2, location: eg.b_2) = emptyList<h0_2>()
        override fun e(kindFilter: d_2, nameFilter: (f_2) -> Boolean) = emptyList<k_2>()
    }
}
