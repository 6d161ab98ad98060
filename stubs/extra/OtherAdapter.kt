// Stand-in for outside library code (a FastAdapter extension).
package extra

import adapter.AdapterExtension
import adapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import androidx.recyclerview.widget.RecyclerView

class OtherAdapter<Item : IItem<out RecyclerView.ViewHolder>>(val fa: FastAdapter<Item>) : AdapterExtension<Item>
