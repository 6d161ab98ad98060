// Stand-in for outside library code (FastAdapter IExpandable).
package adapter

interface ExpandableItem {
    var isExpanded: Boolean
    val subItems: List<ItemBase<*>>
    val isAutoExpanding: Boolean
}
