/*
 * Rows keep no selection state of their own. The isSelected callback is asked on each bind and
 * each tap, and onSelected reports changes, so the owner holds the selected ids. Listeners are set
 * once per holder and look up the id when clicked, so they stay correct after rows move.
 */
package playlists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.shqipvisioniptv.player.R
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.databinding.MobilePlaylistItemLayoutBinding

/**
 * Paged list of playlists. A tap opens the playlist, or toggles it while selecting; a long press
 * starts selection with the pressed playlist selected.
 */
class PlaylistAdapter(
    private val onClick: (Int) -> Unit,
    private val onSelected: (Int, Boolean) -> Unit,
    private val onEnableSelectionMode: () -> Unit,
    private val isSelected: (Int) -> Boolean
) : PagingDataAdapter<MoviesPlayList, PlaylistAdapter.ViewHolder>(DiffCallback) {

    var selectionMode = false
        set(value) {
            // Changing the mode rebinds every row so the checkboxes appear or disappear at once;
            // setting the same value rebinds them too.
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: MobilePlaylistItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MobilePlaylistItemLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mobile_playlist_item_layout, parent, false)
        )
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener {
            val id = itemAt(holder) ?: return@setOnClickListener
            if (selectionMode) {
                // The checkbox is flipped directly, so the row updates without waiting for a
                // rebind.
                val selected = !isSelected(id)
                onSelected(id, selected)
                binding.playlistCheckBox.isChecked = selected
            } else onClick(id)
        }
        binding.root.setOnLongClickListener {
            // Returning false marks the long press as unhandled when the row has no position or no
            // loaded item.
            val id = itemAt(holder) ?: return@setOnLongClickListener false
            if (!selectionMode) {
                onEnableSelectionMode()
                onSelected(id, true)
            }
            // A long press while already selecting is consumed and changes nothing.
            true
        }
        return holder
    }

    private fun itemAt(holder: ViewHolder): Int? =
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?.let { peek(it)?.id }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playList = getItem(position) ?: return
        with(holder.binding) {
            playlistName.text = playList.name
            playListUrl.text = playList.fileUrl
            playlistCheckBox.isVisible = selectionMode
            // Outside selection mode isSelected is not asked and the box is cleared.
            playlistCheckBox.isChecked = selectionMode && isSelected(playList.id)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<MoviesPlayList>() {
        override fun areItemsTheSame(oldItem: MoviesPlayList, newItem: MoviesPlayList) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MoviesPlayList, newItem: MoviesPlayList) =
            oldItem == newItem
    }
}
