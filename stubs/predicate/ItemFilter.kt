// Stand-in for outside library code (FastAdapter AdapterPredicate).
package predicate

import adapter.AdapterItem
import com.mikepenz.fastadapter.IItem

interface ItemFilter {
    fun filter(adapter: AdapterItem<*>, localPos: Int, item: IItem<*>, globalPos: Int): Boolean
}
