// Stand-in for outside library code (FastAdapter AdapterPredicate).
package predicate

import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem

interface ItemFilter {
    fun filter(adapter: IAdapter<*>, localPos: Int, item: IItem<*>, globalPos: Int): Boolean
}
