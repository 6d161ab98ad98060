/*
 * Binds paged MovieItem rows for the player's channel list and passes taps and long presses to the
 * callbacks it was built with. A row is marked selected when its sourceUrl equals currentUrl.
 * Paging diffs match rows by id and rebind a row when any field differs.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.shqipvisioniptv.player.R
import com.torvera.data.model.MovieItem
import com.torvera.mobile.databinding.PlayerMenuChannelItemBinding

/**
 * The channels in the player's drawer. A tap plays the channel, a long press toggles its
 * favourite mark; the row of the stream that plays now is shown selected.
 */
class MovieAdapter(
    private val onSelected: (MovieItem) -> Unit,
    private val onLongPress: (MovieItem) -> Unit
) : PagingDataAdapter<MovieItem, MovieAdapter.Holder>(DiffCallback()) {

    /**
     * Setting this does not rebind anything by itself; only rows bound afterwards show the new
     * value.
     */
    var currentUrl: String? = null

    class Holder(val binding: PlayerMenuChannelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        PlayerMenuChannelItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.player_menu_channel_item, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * A null item leaves the row as it was last bound.
         */
        val item = getItem(position) ?: return
        holder.binding.channelItemName.text = item.title
        holder.binding.channelItemImage.load(item.thumbnail) {
            placeholder(R.drawable.player_channel_thumbnail)
            error(R.drawable.player_channel_thumbnail)
        }
        holder.binding.channelItemFav.visibility = if (item.favorite) View.VISIBLE else View.GONE
        /**
         * A null currentUrl matches only items whose sourceUrl is also null.
         */
        holder.itemView.isSelected = item.sourceUrl == currentUrl
        holder.itemView.setOnClickListener { onSelected(item) }
        holder.itemView.setOnLongClickListener {
            onLongPress(item)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MovieItem>() {
        override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem) = oldItem == newItem
    }
}
