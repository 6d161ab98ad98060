/*
 * Click handler bound to one list position and item. It forwards both, with the clicked view, to
 * the adapter's notifyItemClick.
 */
package channels

import android.view.View
import com.torvera.data.model.MovieItem

class ItemClickListener(
    private val adapter: ChannelListAdapter,
    private val position: Int,
    private val item: MovieItem
) : View.OnClickListener {
    override fun onClick(v: View?) = adapter.notifyItemClick(position, v, item)
}
