/*
 * Adds expand and collapse to a FastAdapter: expanding inserts an item's sub items right after it,
 * and collapsing removes them together with any expanded descendants. Collapsing walks the
 * following items with one shared ExpandCollector, which marks expanded items collapsed and sums
 * their sub item counts, so its state is reset before each walk. Expanded identifiers are saved to
 * and restored from a Bundle, and new items, queries and range changes collapse items. The
 * companion registers an AdapterFactory of type 0 with ExtensionRegistry.
 */
package expand

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import predicate.ItemFilter
import expandable.ExpandableItems
import adapter.AdapterExtension
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.IExpandable
import adapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import adapter.SubItemsAdder
import extensions.ExtensionRegistry

class ExpandableAdapter<Item : IItem<out RecyclerView.ViewHolder>>(
    val fa: FastAdapter<Item>
) : AdapterExtension<Item> {

    /**
     * One instance is reused by every collapseItem call, which clears its count and parent set
     * first.
     */
    val collector = ExpandCollector()
    /**
     * Passed as the notify flag when a click toggles an item.
     */
    var expandedFlag: Boolean = true

    /**
     * Stores the identifiers of expanded items in adapter order under a key ending in the tag, so
     * expanded ids 4 and 9 are saved as [4, 9].
     */
    override fun onSaveInstanceState(out: Bundle, tag: String) {
        val list = (0 until fa.itemCount)
            .asSequence()
            .mapNotNull { fa.getItem(it) }
            .filter { (it as? IExpandable<*>)?.isExpanded == true }
            .map { it.identifier }
            .toList()

        val arr = LongArray(list.size)
        list.forEachIndexed { i, v -> arr[i] = v }
        out.putLongArray("bundle_expanded$tag", arr)
    }

    /**
     * Expands each item whose identifier was saved, without notifying; inserted sub items are
     * visited too, so saved nested expansions are restored.
     */
    override fun onRestoreInstanceState(bundle: Bundle?, tag: String?) {
        bundle?.getLongArray("bundle_expanded$tag")?.let { ids ->
            var count = fa.itemCount
            var i = 0
            while (i < count) {
                val id = fa.getItem(i)?.identifier
                if (id != null && ids.contains(id)) {
                    expandItem(i, false)
                    // expanding inserts sub items, so the item count grows
                    count = fa.itemCount
                }
                i++
            }
        }
    }

    /**
     * A new item list or a changed query collapses everything without notifying.
     */
    override fun onItemsChanged(items: List<Item>, flag: Boolean) = collapseAll(false)
    override fun onQueryChanged(constraint: CharSequence?) = collapseAll(false)

    override fun onClick(
        v: View,
        pos: Int,
        fa: FastAdapter<Item>,
        item: Item
    ): Boolean {
        // Only auto-expanding items toggle on click, and the method returns false in every case.
        ExpandableItems.withExpandable(item) { ex ->
            if (ex.isAutoExpanding) {
                val flag = expandedFlag
                val p = this.fa.getItem(pos) as? IExpandable<*>
                p?.let {
                    if (it.isExpanded) collapseItem(pos, flag)
                    else expandItem(pos, flag)
                }
            }
        }
        return false
    }

    override fun onLongClick(
        v: View,
        pos: Int,
        fa: FastAdapter<Item>,
        item: Item
    ): Boolean = false

    override fun onTouchEvent(
        v: View,
        ev: MotionEvent,
        pos: Int,
        fa: FastAdapter<Item>,
        item: Item
    ): Boolean = false

    /**
     * Each expandable item in the changed range is collapsed without notifying.
     */
    override fun onItemRangeChanged(start: Int, len: Int, pay: Any?) {
        for (i in start until start + len) {
            if (ExpandableItems.isExpandable(fa.getItem(i))) {
                collapseItem(i, false)
            }
        }
    }

    override fun onItemRangeInserted(start: Int, len: Int) {}
    override fun onItemsCleared() {}
    override fun onItemRangeRemoved(start: Int, len: Int) {}

    // Walks the items below a position, collapsing expanded ones and counting their sub items
    class ExpandCollector : ItemFilter {
        var count = 0
        var expandedParents: ArraySet<Any> = ArraySet(0)

        override fun filter(
            adapter: IAdapter<*>,
            localPos: Int,
            item: IItem<*>,
            globalPos: Int
        ): Boolean {
            // An item without a global position gives false and is not collapsed.
            if (globalPos == -1) return false
            if (!expandedParents.isEmpty()) {
                val parent = (item as? ISubItem<*>)?.parent
                // Once an expanded item has been recorded, an item whose parent is not recorded
                // lies outside that subtree and yields true.
                if (parent == null || expandedParents.indexOf(parent) < 0) {
                    return true
                }
            }
            ExpandableItems.withExpandable(item) { ex ->
                if (ex.isExpanded) {
                    ex.isExpanded = false
                    // Only direct sub items are added here, and nested ones are added when the
                    // walk reaches them; a parent with 3 children, one of them expanded with 2,
                    // gives a count of 5.
                    count += ex.subItems.size
                    // Recording the item lets its own sub items pass the parent check above.
                    expandedParents.add(item)
                }
            }
            return false
        }
    }
    companion object {
        init {
                ExtensionRegistry.register(AdapterFactory(0))
        }
    }
    /**
     * Rows are removed only when the adapter item is a SubItemsAdder: the count rows starting at
     * pos + 1, which are the descendants the walk marked collapsed.
     */
    fun collapseItem(pos: Int, notify: Boolean) {
        (fa.getAdapterItem(pos) as? SubItemsAdder)?.let { sic ->
            val p = collector
            p.count = 0
            p.expandedParents.clear()
            fa.collectChildren(p, pos, true)
            sic.removeSubItems(pos + 1, p.count)
        }
        if (notify) fa.notifyItemRangeChanged(pos, 1, null)
    }

    /**
     * Works from the last expandable position backward, so removing sub items never shifts a
     * position still to be visited.
     */
    fun collapseAll(notify: Boolean) {
        (0 until fa.itemCount)
            .filter { ExpandableItems.isExpandable(fa.getItem(it)) }
            .toIntArray()
            .reversedArray()
            .forEach { collapseItem(it, notify) }
    }

    /**
     * Does nothing for an item that is already expanded or has no sub items; otherwise it inserts
     * the sub items after pos and marks the item expanded, even when the adapter item is not a
     * SubItemsAdder.
     */
    fun expandItem(pos: Int, notify: Boolean) {
        (fa.getItem(pos) as? IExpandable<*>)?.let {
            if (!it.isExpanded && it.subItems.isNotEmpty()) {
                (fa.getAdapterItem(pos) as? SubItemsAdder)
                    ?.addSubItems(pos + 1, it.subItems)
                it.isExpanded = true
                if (notify) fa.notifyItemRangeChanged(pos, 1, null)
            }
        }
    }
}
