// Stand-in for outside library code (FastAdapter IItemAdapter add/removeRange).
package adapter

import com.mikepenz.fastadapter.IItem

interface SubItemsAdder {
    fun addSubItems(position: Int, items: List<IItem<*>>)
    fun removeSubItems(position: Int, count: Int)
}
