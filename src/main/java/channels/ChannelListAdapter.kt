/*
 * Binds paged MovieItem data to channel rows with circular thumbnails. Each bind renders the HTML
 * title, queues a Coil image request with a circle crop and shows or hides the favourite mark. It
 * also attaches click listeners that route back through this adapter to the constructor callbacks.
 * DiffCallback keeps ad-slot items, whose id and listId are both -1, from ever matching each
 * other, so paging treats each one as a separate entry.
 */
package channels

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.torvera.data.model.MovieItem
import com.torvera.mobile.databinding.ChannelItemLayoutBinding
import com.shqipvisioniptv.player.R
import transform.CircleCropTransformation

open class ChannelListAdapter(
    val clickListener: (MovieItem) -> Unit,
    val longClickListener: (MovieItem) -> Unit
) : PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChannelViewHolder(
            ChannelItemLayoutBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.channel_item_layout, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only channel holders are bound here, so holders a subclass creates for other view types
        // are left alone; null placeholder items are skipped as well.
        if (holder is ChannelViewHolder)
            getItem(position)?.also { item ->
                holder.binding.channelItemName.text = item.title?.let { title ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        title,
                        Html.FROM_HTML_MODE_LEGACY,
                        null,
                        null
                    ) else Html.fromHtml(title, null, null)
                }

                val imgUrl = item.thumbnail
                holder.binding.channelItemImage.apply {
                    val request = ImageRequest.Builder(context)
                        .data(imgUrl)
                        .target(this)
                        .placeholder(R.drawable.ic_thumbnail_loading)
                        .error(R.drawable.ic_thumbnail_error)
                        .transformations(listOf(CircleCropTransformation()))
                    // The request is queued and returns at once; the placeholder shows until the
                    // image loads, and the error drawable shows if loading fails.
                    context.imageLoader.enqueue(request.build())
                }

                // GONE rather than INVISIBLE, so a non-favourite row reserves no space for the
                // mark.
                holder.binding.channelItemFav.visibility = if (item.favorite) View.VISIBLE else View.GONE

                // Each bind sets new listeners, replacing the ones from the item this recycled row
                // showed before.
                holder.itemView.setOnClickListener(ItemClickListener(this, position, item))
                holder.itemView.setOnLongClickListener(ItemLongClickListener(this, item, position))
            }
    }

    /**
     * Only the item reaches the click callback; the position and the view are passed in but not
     * forwarded.
     */
    fun notifyItemClick(position: Int, v: View?, item: MovieItem) {
        clickListener(item)
    }

    companion object {
        private val DIFF_CALLBACK = DiffCallback()
    }

    class DiffCallback : DiffUtil.ItemCallback<MovieItem>() {
        override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
            // Example: two items that both have id -1 and listId -1 return false even if they are
            // equal. Every other pair is compared by whole-object equality.
            return if (oldItem.id == -1 && newItem.id == -1 && newItem.listId != null && newItem.listId == -1 && oldItem.listId != null && oldItem.listId == -1) {
                false
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
            // DiffUtil calls this only after areItemsTheSame returns true, and here content is
            // judged by id alone.
            return oldItem.id == newItem.id
        }
    }
}
