// Stand-in for outside library code (FastAdapter IItemAdapter add/removeRange).
package adapter

interface SubItemsAdder {
    fun addSubItems(position: Int, items: List<ItemBase<*>>)
    fun removeSubItems(position: Int, count: Int)
}
