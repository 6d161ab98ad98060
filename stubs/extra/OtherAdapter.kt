// Stand-in for outside library code (a FastAdapter extension).
package extra

import adapter.AdapterExtension
import adapter.FastAdapter
import adapter.ItemBase
import androidx.recyclerview.widget.RecyclerView

class OtherAdapter<Item : ItemBase<out RecyclerView.ViewHolder>>(val fa: FastAdapter<Item>) : AdapterExtension<Item>
