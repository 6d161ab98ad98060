/*
 * Shows a paged list of playlists in a RecyclerView and tracks which of them the user has
 * selected. The adapter gets four callbacks, to open a playlist, toggle its selection, start
 * selection mode and look up whether it is selected. All selection state lives in
 * PlayListsViewModel.selectedIds, so it outlasts the fragment's view. onViewCreated wires the
 * adapter, a load-state listener and three LiveData observers to the view lifecycle, and
 * onDestroyView undoes that wiring and ends any action mode.
 */
package com.torvera.mobile.ui.playlists

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvera.mobile.databinding.PlayListsFragmentBinding
import com.shqipvisioniptv.player.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playlists.AddButtonListener
import playlists.BaseListFragment
import playlists.PlayListObserver
import playlists.PlaylistAdapter
import app.playlist.coroutines.PlaylistClickCoroutine

@AndroidEntryPoint
class PlayListsFragment :
    BaseListFragment(R.layout.play_lists_fragment) {
    @Inject lateinit var logger: AnalyticsLogger
    var actionMode: ActionMode? = null
    val viewModel: PlayListsViewModel by viewModels()
    val binding: PlayListsFragmentBinding by viewBinding()
    /**
     * Created once per fragment rather than per view, so the same adapter is reattached after the
     * view is recreated; that is why onDestroyView must remove its listener and detach it.
     */
    val adapter: PlaylistAdapter by lazy {
        PlaylistAdapter(
            ::onPlaylistClick,
            ::onPlayListSelected,
            ::onEnableSelectionMode,
            ::isItemSelected
        )
    }

    // Shows the list when the adapter has items, otherwise the empty-state text.
    private val selectionCallbacksDelegate: (CombinedLoadStates) -> Unit by lazy {
        { _: CombinedLoadStates ->
            val hasItems = adapter.itemCount > 0
            with(binding) {
                recyclerView.visibility = if (hasItems) View.VISIBLE else View.GONE
                playListText.visibility = if (hasItems) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the next onViewCreated would register the listener a second time on the
        // reused adapter.
        adapter.removeLoadStateListener(selectionCallbacksDelegate)
        viewModel.playlists.removeObservers(viewLifecycleOwner)
        // Detaching stops the long-lived adapter from holding on to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        binding.recyclerView.removeAllViews()
        actionMode?.finish()
        actionMode = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.addButton.setOnClickListener(AddButtonListener(this, 0))
        adapter.addLoadStateListener(selectionCallbacksDelegate)
        viewModel.playlists.observe(
            viewLifecycleOwner,
            PlayListObserver(this, 0)
        )
        viewModel.isSelectionMode.observe(
            viewLifecycleOwner,
            PlayListObserver(this, 1)
        )

        viewModel.selectedCount.observe(
            viewLifecycleOwner,
            PlayListObserver(this, 2)
        )
    }

    private fun onPlaylistClick(id: Int) {
        logger.logEvent("select playlist", null)
        lifecycleScope.launch(Dispatchers.Main, block = PlaylistClickCoroutine(this, id, null))
    }

    /**
     * ArraySet ignores duplicates, so selecting id 3, then 5, then deselecting 3 leaves one id and
     * publishes a count of 1.
     */
    private fun onPlayListSelected(id: Int, selected: Boolean) {
        if (selected) {
            viewModel.selectedIds.add(id)
        } else {
            viewModel.selectedIds.remove(id)
        }
        viewModel.selectedCount.value = viewModel.selectedIds.size
    }

    private fun onEnableSelectionMode() {
        viewModel.setSelectionMode(true)
    }

    private fun isItemSelected(id: Int): Boolean =
        viewModel.selectedIds.contains(id)

}
