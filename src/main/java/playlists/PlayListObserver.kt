/*
 * Each instance is bound to one kind and casts every value to the type that kind expects, so
 * attaching it to the wrong stream throws ClassCastException. Any other kind ignores its values.
 * The fragment's actionMode field is shared state: this observer opens and clears it, and the
 * callback clears it when the user closes the mode.
 */
package playlists

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.playlist.coroutines.deleteSelectedCoroutine
import com.shqipvisioniptv.player.R
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.playlists.PlayListsFragment
import kotlinx.coroutines.launch

/**
 * Observers of the playlists screen: kind 0 the paged playlists, kind 1 the selection mode (shown
 * as an action mode whose delete removes the selected playlists), kind 2 the selected count.
 */
class PlayListObserver(private val fragment: PlayListsFragment, private val kind: Int) :
    Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.adapter.submitData(
                fragment.viewLifecycleOwner.lifecycle,
                value as PagingData<MoviesPlayList>
            )
            1 -> {
                val enabled = value as Boolean
                fragment.adapter.selectionMode = enabled
                // Checking for an existing mode stops a repeated true from opening a second action
                // mode.
                if (enabled && fragment.actionMode == null) {
                    fragment.actionMode =
                        fragment.requireActivity().startActionMode(SelectionCallback(fragment))
                } else if (!enabled) {
                    val mode = fragment.actionMode
                    // The field is cleared before finish(), so onDestroyActionMode sees a
                    // different mode and does not set selection mode false a second time.
                    fragment.actionMode = null
                    mode?.finish()
                }
            }
            // When no action mode is open, the count is dropped.
            2 -> fragment.actionMode?.title =
                fragment.getString(R.string.playlists_selected_count, value as Int)
        }
    }

    private class SelectionCallback(val fragment: PlayListsFragment) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.playlists_selection_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId != R.id.action_delete_playlists) return false
            // The delete runs in the fragment's lifecycle scope and is cancelled if the fragment
            // is destroyed. The action mode is not closed here.
            fragment.lifecycleScope.launch { deleteSelectedCoroutine(fragment.viewModel) }
            return true
        }

        // Closed by the user (back or done): leave selection mode.
        override fun onDestroyActionMode(mode: ActionMode) {
            if (fragment.actionMode === mode) {
                fragment.actionMode = null
                fragment.viewModel.setSelectionMode(false)
            }
        }
    }
}
