// Stand-in for outside library code (FastAdapter FastAdapter).
package adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import predicate.ItemFilter

abstract class FastAdapter<Item : IItem<out RecyclerView.ViewHolder>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun getItem(position: Int): Item?
    abstract fun getAdapterItem(position: Int): IAdapter<Item>?

    // Offers each item from start on to the filter; returns the first match if stopOnMatch.
    fun collectChildren(filter: ItemFilter, start: Int, stopOnMatch: Boolean): Item? {
        for (pos in start until itemCount) {
            val item = getItem(pos) ?: continue
            val adapter = getAdapterItem(pos) ?: continue
            if (filter.filter(adapter, pos, item, pos) && stopOnMatch) return item
        }
        return null
    }
}
