/*
 * Shows the channel grid from the shared MainViewModel and starts playback behind a full-screen
 * interstitial. onViewCreated wires the grid and the paging adapter, observes playlists, loads the
 * ads and flags any pending deep link. onResume then turns that deep link into a MovieItem and
 * calls playMovie. When the interstitial is dismissed, the "inters_count" preference goes up, the
 * next ad is reloaded, and either MobilePlayerActivity opens or the task closes. The filter query
 * is shared state: search text writes into it and onDestroyView clears it.
 */
package com.torvera.mobile.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapters.HomeChannelAdapter
import ads.AdCallback
import ads.BannerAd
import ads.InterstitialAd
import ads.NativeAd
import analytics.AnalyticsLogger
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import channels.ChannelListAdapter
import com.torvera.data.model.MovieItem
import com.torvera.mobile.databinding.HomeFragmentBinding
import com.torvera.mobile.ui.main.MainViewModel
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.player.MobilePlayerActivity
import com.shqipvisioniptv.player.R
import dagger.hilt.android.AndroidEntryPoint
import home.BaseHomeFragment
import app.home.HomeSpanSizeLookup
import interstitial.MobileInterstitialAd
import java.net.URLDecoder
import javax.inject.Inject
import torvera.mobile.observers.FragmentObserver
import utils.AdIds
import utils.IntentUtils

@AndroidEntryPoint
class HomeFragment : BaseHomeFragment(R.layout.home_fragment), MobileInterstitialAd.Listener {

    val homeBinding: HomeFragmentBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var playerInterstitialId: String

    @Inject
    lateinit var interstitialAd: InterstitialAd

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Set in onViewCreated when a deep link arrives and an interstitial is due. If the ad is
     * clicked while this is set, the whole task closes instead of playing.
     */
    private var playStreamAfterAd = false

    @Inject
    lateinit var bannerAd: BannerAd

    @Inject
    lateinit var logger: AnalyticsLogger

    @Inject
    lateinit var bannerAdId: String

    @Inject
    lateinit var nativeAd: NativeAd

    @Inject
    lateinit var nativeAdId: String

    @Inject
    lateinit var facebookLink: String

    val viewModel by activityViewModels<MainViewModel>()

    /**
     * Created once per fragment instance and reused by each new view. Its two observers pass
     * selections to playMovie and to changeChannelFavJob.
     */
    val adapter: ChannelListAdapter by lazy {
        HomeChannelAdapter(MovieSelectObserver(this), CategorySelectObserver(this))
    }

    /**
     * Lazy, so the object added in onViewCreated is the same one removed in onDestroyView.
     */
    private val emptyStateListener by lazy {
        ListStateObserver(this)
    }

    override fun onQueryTextChange(text: String) {
        // The typed text filters the channels by title; if filters has no value, it stays null.
        viewModel.filters.value = viewModel.filters.value?.copy(query = text)
    }

    override fun onFacebookClick() {
        IntentUtils.openLink(requireContext(), facebookLink)
    }

    // An interstitial is loaded on the first attempt and on every second one after that.
    private fun shouldShowInterstitial(preferences: SharedPreferences): Boolean {
        // Counts 0, 2 and 4 give true and 1 and 3 give false, so every even count is true. The
        // count goes up in onAdDismissed.
        val count = preferences.getInt("inters_count", 0)
        return (count == 0) or (count % 2 == 0)
    }

    /**
     * Set when the view is created for a deep link. onResume finishes the task when this is set
     * and neither a deep link nor a pending ad play is waiting.
     */
    var finishOnResume = false

    fun playMovie(movie: MovieItem) {
        logger.log("channel click", mapOf("open_from" to "Home"))
        // Playback starts from onAdDismissed; a failed ad goes on as one dismissed without a click.
        interstitialAd.show(
            requireActivity(),
            object : AdCallback {
                override fun onAdFailed(e: Exception) {
                    onAdDismissed(false)
                }

                override fun onAdClosed() {
                    logger.log("close full screen Ad", mapOf("show_in" to "PlayerActivity"))
                }

                override fun onAdDismissed(isClicked: Boolean) {
                    if (isClicked) {
                        logger.log("show full screen Ad", mapOf("show_in" to "PlayerActivity"))
                    }
                    // Only a clicked ad with a deep-link play pending ends the task here. Every
                    // other dismissal is counted and goes on towards playback.
                    if (playStreamAfterAd && isClicked) {
                        playStreamAfterAd = false
                        requireActivity().finishAffinity()
                    } else {
                        preferences.edit {
                            // Counting before reloadInterstitial makes the reload see this
                            // attempt: 0 becomes 1 and no ad is loaded, 1 becomes 2 and one is.
                            val count = preferences.getInt("inters_count", 0)
                            putInt("inters_count", count + 1)
                        }
                        reloadInterstitial()
                        // A deep-linked item without a stream closes the task instead of opening
                        // the player. deepLinkOpened is cleared so this applies only once.
                        if (MobileMainActivity.deepLinkOpened && movie.sourceUrl == null) {
                            MobileMainActivity.deepLinkOpened = false
                            requireActivity().finishAffinity()
                        } else MobilePlayerActivity.launch(
                            requireContext(),
                            movie.sourceUrl!!,
                            movie.title,
                            movie.categorie,
                            movie.listId,
                        )
                    }
                }
            },
        )
    }

    private fun reloadInterstitial() {
        // The previous ad is destroyed first, so when the count is odd this call leaves no ad
        // loaded.
        interstitialAd.destroy()
        if (shouldShowInterstitial(preferences)) {
            interstitialAd.load(requireContext(), AdIds.resolve(playerInterstitialId))
        }
        // Only a MobileInterstitialAd gets this fragment as its listener, and onStop clears it
        // again.
        if (interstitialAd is MobileInterstitialAd) {
            interstitialAd.listener = this
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        interstitialAd.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.removeLoadStateListener(emptyStateListener)

        viewModel.playlists.removeObservers(viewLifecycleOwner)
        viewModel.categoryNames.removeObservers(viewLifecycleOwner)
        // The search box goes with the view, so its text stops filtering the next channels screen.
        viewModel.filters.value = viewModel.filters.value?.copy(query = "")

        homeBinding.homeRecyclerView.adapter = null
        homeBinding.homeRecyclerView.removeAllViews()

        bannerAd.destroy()
        nativeAd.destroy()
        homeBinding.mobileHomeBanner.removeAllViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.action_refresh_play_list).isVisible = false
    }

    override fun onPause() {
        super.onPause()
        bannerAd.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.onResume()
        val uri = MobileMainActivity.deepLinkUrl
        if (uri != null) {
            // Deep link format: "<stream url>;title=<url-encoded title>"
            val parts = uri.split(";")
            playMovie(
                MovieItem(
                    -1,
                    if (parts.size > 1 && parts[1].contains("title=")) {
                        parts[1].replace("title=", "").let {
                            // A malformed percent sequence leaves the title as it came.
                            runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it)
                        }
                    } else "Web Stream",
                    null,
                    parts[0],
                    "WebTV",
                    -1,
                    false,
                ),
            )
            // Cleared after playMovie so the link plays once; later resumes fall to the other
            // branches.
            MobileMainActivity.deepLinkUrl = null
        } else if (playStreamAfterAd) {
            playMovie(
                MovieItem(
                    -1,
                    "Web Stream",
                    null,
                    MobileMainActivity.deepLinkUrl,
                    "WebTV",
                    -1,
                    false,
                ),
            )
        } else if (finishOnResume) {
            // Reached when the deep link is already handled and no ad play is pending, so the task
            // ends instead of showing the home grid.
            requireActivity().finishAffinity()
        }
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared before destroy, so ad callbacks stop reaching this fragment
        // while it is stopped.
        interstitialAd.listener = null
        interstitialAd.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = HomeSpanSizeLookup(this, gridLayoutManager)
        homeBinding.homeRecyclerView.layoutManager = gridLayoutManager
        homeBinding.homeRecyclerView.adapter = adapter
        adapter.addLoadStateListener(emptyStateListener)
        viewModel.playlists.observe(viewLifecycleOwner, FragmentObserver(this))
        reloadInterstitial()
        bannerAd.load(requireContext(), AdIds.resolve(bannerAdId))
        bannerAd.attach(homeBinding.mobileHomeBanner)
        nativeAd.load(requireContext(), AdIds.resolve(nativeAdId))
        (adapter as? HomeChannelAdapter)?.nativeAd = nativeAd

        // A null filter falls back to "All", and a blank category leaves the activity title
        // unchanged.
        val selectedCategory = viewModel.filters.value?.category ?: "All"
        if (selectedCategory.isNotBlank()) {
            requireActivity().setTitle(selectedCategory)
        }

        if (MobileMainActivity.deepLinkUrl != null) {
            finishOnResume = true
            if (shouldShowInterstitial(preferences)) {
                playStreamAfterAd = true
            }
        }
    }
}
