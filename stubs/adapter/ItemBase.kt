// Stand-in for outside library code (FastAdapter IItem).
package adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemBase<VH : RecyclerView.ViewHolder> {
    val identifier: Long
}
