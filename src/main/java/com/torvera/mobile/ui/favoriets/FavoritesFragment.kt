/*
 * Shows favourite channels in a three-column grid. A ChannelListAdapter receives the paged
 * favorites from FavoritesViewModel through FragmentObserver. A tap logs an event and launches the
 * player with the channel's URL, title, category and list id, while a long press runs
 * changeChannelItemFav on the IO dispatcher in the view model's scope. A load-state listener
 * switches between the grid and the empty-state text; it is added in onViewCreated and removed in
 * onDestroyView.
 */
package com.torvera.mobile.ui.favoriets

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsLogger
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import channels.ChannelListAdapter
import com.shqipvisioniptv.player.R
import com.torvera.mobile.databinding.FavoritesFragmentBinding
import com.torvera.mobile.ui.player.MobilePlayerActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import favorites.FavoritesFragmentInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import torvera.mobile.observers.FragmentObserver
import torvera.mobile.observers.changeChannelItemFav

/** The favourite channels: a tap plays one, a long press takes it off the list. */
class FavoritesFragment : Fragment(R.layout.favorites_fragment), GeneratedComponentManagerHolder {

    /**
     * The binding is created by binding the fragment's existing view, which the layout-id
     * constructor inflates, not by inflating a new one.
     */
    private val binding: FavoritesFragmentBinding by viewBinding(CreateMethod.BIND)

    lateinit var analyticsLogger: AnalyticsLogger

    val viewModel by viewModels<FavoritesViewModel>()

    /**
     * The adapter is lazy and held by the fragment, so one instance outlives view re-creation and
     * is attached again in each onViewCreated.
     */
    val adapter: ChannelListAdapter by lazy {
        ChannelListAdapter({ item ->
            analyticsLogger.log("channel click", mapOf("open_from" to "Favorites"))
            MobilePlayerActivity.launch(requireContext(), item.sourceUrl, item.title, item.categorie, item.listId)
        }, { item ->
            viewModel.viewModelScope.launch(Dispatchers.IO) { changeChannelItemFav(viewModel, item) }
        })
    }

    /**
     * Runs on every load-state change. An itemCount of 0 hides the grid and shows favText, and any
     * item count above zero does the reverse.
     */
    private val emptyStateListener: (CombinedLoadStates) -> Unit = {
        binding.recyclerView.isVisible = adapter.itemCount > 0
        binding.favText.isGone = adapter.itemCount > 0
    }

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection runs in onAttach, before any view exists and so before the adapter's tap lambda
     * can read analyticsLogger.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as FavoritesFragmentInjector).injectFavorites(this)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener(emptyStateListener)
        // The observer is tied to viewLifecycleOwner, so delivery stops when the view is destroyed
        // and restarts for the next view.
        viewModel.favorites.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its listener and its link to the RecyclerView are
        // removed here. Otherwise it would keep referencing the destroyed view.
        adapter.removeLoadStateListener(emptyStateListener)
        binding.recyclerView.adapter = null
    }
}
