/*
 * Shows the category list from the activity-wide MainViewModel, with a banner ad under it.
 * onViewCreated subscribes a FragmentObserver to categoryNames, then loads and attaches the
 * banner. onPause and onResume are passed on to the banner. onDestroyView drops the subscription,
 * detaches the list adapter and destroys the banner. This screen hides the search item and keeps
 * the playlist refresh action, which the home screen hides instead.
 */
package com.torvera.mobile.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ads.BannerAd
import app.home.refreshPlayList
import analytics.AnalyticsLogger
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvera.mobile.databinding.CategoriesFragmentBinding
import com.torvera.mobile.ui.main.MainViewModel
import com.shqipvisioniptv.player.R
import dagger.hilt.android.AndroidEntryPoint
import home.BaseChannelsFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import torvera.mobile.observers.FragmentObserver
import utils.AdIds
import utils.IntentUtils

@AndroidEntryPoint
class CategoriesFragment : BaseChannelsFragment(R.layout.categories_fragment) {

    val binding: CategoriesFragmentBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var logger: AnalyticsLogger

    @Inject
    lateinit var bannerId: String

    @Inject
    lateinit var bannerAd: BannerAd

    /**
     * Scoped to the activity, so this fragment and HomeFragment read the same categoryNames and
     * filters.
     */
    val viewModel by activityViewModels<MainViewModel>()

    @Inject
    lateinit var facebookLink: String

    override fun onFacebookClick() {
        IntentUtils.openLink(requireContext(), facebookLink)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.app_bar_search).isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.categoryNames.removeObservers(viewLifecycleOwner)

        binding.categoriesRecyclerView.apply {
            adapter = null
            removeAllViews()
        }

        bannerAd.destroy()
        binding.categoriesBanner.removeAllViews()
    }

    /**
     * Search is hidden on this screen, so typed text is ignored.
     */
    override fun onQueryTextChange(text: String) = Unit

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh_play_list) {
            // Runs on the main dispatcher in the fragment's lifecycleScope, so it is cancelled if
            // the fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                refreshPlayList()
            }
        }
        // Returns false even after starting a refresh, so no item is ever reported as consumed
        // here.
        return false
    }

    override fun onPause() {
        super.onPause()
        bannerAd.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.categoryNames.observe(viewLifecycleOwner, FragmentObserver(this))
        bannerAd.load(requireContext(), AdIds.resolve(bannerId))
        bannerAd.attach(binding.categoriesBanner)
    }
}
