// Stand-in for outside library code (kotlin-reflect AbstractScopeAdapter).
package fh

import scope.aggregate.d_2
import scope.aggregate.i_2
import vg.f_2

abstract class a_2 : i_2 {
    abstract fun i(): i_2 // worker scope
    override fun b(name: f_2, location: eg.b_2) = i().b(name, location)
    override fun d(name: f_2, location: eg.b_2) = i().d(name, location)
    override fun e(kindFilter: d_2, nameFilter: (f_2) -> Boolean) = i().e(kindFilter, nameFilter)
}
