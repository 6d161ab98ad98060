// Stand-in for outside library code (FastAdapter expandable helpers).
package expandable

import com.mikepenz.fastadapter.IExpandable

object ExpandableItems {
    @JvmStatic fun isExpandable(item: Any?): Boolean = item is IExpandable<*>
    @JvmStatic fun withExpandable(item: Any?, block: (IExpandable<*>) -> Unit) {
        (item as? IExpandable<*>)?.let(block)
    }
}
