/*
 * Long-press handler for one item. It passes the item to the adapter's longClickListener and
 * returns true, which consumes the press.
 */
package channels

import android.view.View
import com.torvera.data.model.MovieItem

class ItemLongClickListener(
    private val adapter: ChannelListAdapter,
    private val item: MovieItem,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.longClickListener(item)
        return true
    }
}
