// Stand-in for outside library code (FastAdapter AdapterPredicate).
package predicate

import adapter.AdapterItem
import adapter.ItemBase

interface ItemFilter {
    fun filter(adapter: AdapterItem<*>, localPos: Int, item: ItemBase<*>, globalPos: Int): Boolean
}
