// Stand-in for outside library code (FastAdapter expandable helpers).
package expandable

import adapter.ExpandableItem

object ExpandableItems {
    @JvmStatic fun isExpandable(item: Any?): Boolean = item is ExpandableItem
    @JvmStatic fun withExpandable(item: Any?, block: (ExpandableItem) -> Unit) {
        (item as? ExpandableItem)?.let(block)
    }
}
