// Stand-in for outside library code (kotlin-reflect ChainedMemberScope).
package fh

import scope.aggregate.d_2
import scope.aggregate.i_2
import vg.f_2

class b_2(val debugName: String, private val scopes: Array<i_2>) : i_2 {
    override fun b(name: f_2, location: eg.b_2) = scopes.flatMap { it.b(name, location) }
    override fun d(name: f_2, location: eg.b_2) = scopes.flatMap { it.d(name, location) }
    override fun e(kindFilter: d_2, nameFilter: (f_2) -> Boolean) = scopes.flatMap { it.e(kindFilter, nameFilter) }
    override fun toString() = debugName
}
