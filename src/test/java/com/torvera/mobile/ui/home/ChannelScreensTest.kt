/*
 * Runs the mobile main screen under Robolectric with one stored playlist of 19 channels. It checks
 * the category list, the channel grid with its ad slot, search inside a category, favourites, the
 * interstitial before playback, the link button and the playlist refresh. Setup writes the
 * playlist both as an M3U file and as database rows through the app's own DAO, and it stores the
 * ad and link settings that the screens read. Helpers pump the main looper until a screen or list
 * reaches the expected state, then tap rows that row() has laid out.
 */
package com.torvera.mobile.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ads.AdCallback
import ads.InterstitialAd
import app.home.CategoryAdapter
import com.google.android.gms.ads.nativead.NativeAdView
import com.shqipvisioniptv.player.R
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.favoriets.FavoritesFragment
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.player.MobilePlayerActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import com.torvera.mobile.ui.row
import com.torvera.mobile.ui.screen
import com.torvera.mobile.ui.waitFor
import com.torvera.smarttvaapp.SmartTvApp
import injection.AppComponent
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Categories, channels and favourites, started from the main screen with a stored playlist. */
@RunWith(RobolectricTestRunner::class)
class ChannelScreensTest {

    /**
     * These are getters rather than fields, so each access reaches the current test's application
     * and its component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SmartTvApp
    private val dao get() = (app.generatedComponent() as AppComponent).provideMovieRepositoryProvider.get()
    private lateinit var playlistFile: File

    /** 16 news channels (ids 1..16) and 3 sports channels, written as a file and stored parsed. */
    @Before
    fun storePlaylist() {
        // commit is used rather than apply, so the settings are written before the activity
        // starts.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("facebookLink", "https://www.facebook.com/example.page")
            .putString("bannerId", "banner-unit").putString("interstitialId", "inters-unit")
            .putString("nativeId", "native-unit").commit()
        val channels = (1..16).map { "News $it" to "News" } + (1..3).map { "Sport $it" to "Sports" }
        // This path becomes the playlist's fileUrl, so a refresh parses this same file again.
        playlistFile = File(app.filesDir, "mine.m3u").apply {
            // Each stream URL comes from the title with spaces replaced by underscores, so "News
            // 1" gives News_1.ts, which the playback check expects.
            writeText("#EXTM3U\n" + channels.joinToString("") { (title, group) ->
                "#EXTINF:-1 group-title=\"$group\",$title\nhttp://127.0.0.1:9/${title.replace(' ', '_')}.ts\n"
            })
        }
        runBlocking {
            // The insert returns the row id as a Long, and the channel rows store it as an Int.
            val id = dao.insertPlayList(MoviesPlayList(name = "Mine", fileUrl = playlistFile.path)).toInt()
            dao.insertMovies(channels.map { (title, group) ->
                MovieItem(0, title, null, "http://127.0.0.1:9/${title.replace(' ', '_')}.ts", group, id, false)
            })
            dao.clearAll()
            dao.markFavorite(id)
        }
    }

    /**
     * Each call allows 300 rounds of 20 ms of looper time plus a 10 ms sleep.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, 300, condition)

    /**
     * snapshot items can be null at the ad slot, as the expected list with a null shows.
     */
    private fun HomeFragment.titles() = adapter.snapshot().items.map { it.title }

    private fun openMain() = Robolectric.buildActivity(MobileMainActivity::class.java).setup().get()

    /**
     * Waits until the categories adapter holds the name, taps that row, and returns the channels
     * screen it opens.
     */
    private fun MobileMainActivity.openCategory(name: String): HomeFragment {
        waitFor("the categories screen") { screen() is CategoriesFragment }
        val categories = screen() as CategoriesFragment
        // The adapter stays null until the categories load, hence the nullable cast.
        waitFor("the categories") { (categories.binding.categoriesRecyclerView.adapter as CategoryAdapter?)?.items?.contains(name) == true }
        val position = (categories.binding.categoriesRecyclerView.adapter as CategoryAdapter).items.indexOf(name)
        categories.binding.categoriesRecyclerView.row(position).performClick()
        waitFor("the channels screen") { screen() is HomeFragment }
        return screen() as HomeFragment
    }

    private fun MobileMainActivity.menuItem(id: Int) = requireViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    @Test
    fun categoriesFilterTheGrid_searchFindsTitlesInsideTheCategory_adSlotAfterId15_emptyText() {
        val activity = openMain()
        val categories = activity.screen() as CategoriesFragment
        waitFor("the categories") { categories.binding.categoriesRecyclerView.adapter != null }
        // "All" comes before the playlist's own groups.
        assertEquals(listOf("All", "News", "Sports"), (categories.binding.categoriesRecyclerView.adapter as CategoryAdapter).items)
        assertEquals(View.GONE, categories.binding.categoriesText.visibility)

        val all = activity.openCategory("All")
        // 20 items means the 19 channels plus one ad slot.
        waitFor("every channel") { all.adapter.itemCount == 20 }
        // The grid holds the 19 channels and, after id 15, one full-width native ad slot.
        assertEquals((1..15).map { "News $it" } + null + listOf("News 16", "Sport 1", "Sport 2", "Sport 3"), all.titles())
        // View type -1 marks the slot at position 15, which follows the 15th channel.
        assertEquals(-1, all.adapter.getItemViewType(15))
        // row() lays the list out tall enough that position 15 has a view holder whose first child
        // can be checked.
        assertTrue((all.homeBinding.homeRecyclerView.row(15) as ViewGroup).getChildAt(0) is NativeAdView)

        // Back returns to the categories screen, where openCategory expects to start.
        activity.onBackPressed()
        val sports = activity.openCategory("Sports")
        waitFor("the sports channels") { sports.titles() == listOf("Sport 1", "Sport 2", "Sport 3") }
        // The search box matches titles inside the chosen category; a title of another category
        // matches nothing here and shows the empty text; clearing the box shows the category again.
        val search = activity.menuItem(R.id.app_bar_search).actionView as SearchView
        // Every "News" title belongs to another category, so nothing inside Sports matches.
        search.setQuery("News", false)
        waitFor("the empty text") { sports.homeBinding.homText.visibility == View.VISIBLE }
        assertEquals(View.GONE, sports.homeBinding.homeRecyclerView.visibility)
        assertEquals(app.getString(R.string.no_channels), sports.homeBinding.homText.text.toString())
        search.setQuery("", false)
        waitFor("the category again") { sports.titles() == listOf("Sport 1", "Sport 2", "Sport 3") }
        // Among the three sports titles, only "Sport 2" contains "2".
        search.setQuery("2", false)
        waitFor("the found title") { sports.titles() == listOf("Sport 2") }
        // The toolbar title shows the open category's name.
        assertEquals("Sports", activity.title)

        // Another category opens with all its channels: the old search does not stay.
        activity.onBackPressed()
        val news = activity.openCategory("News")
        // 17 items means 16 news channels plus the ad slot after the 15th; filterNotNull below
        // drops that slot.
        waitFor("the news channels") { news.adapter.itemCount == 17 }
        assertEquals((1..16).map { "News $it" }, news.titles().filterNotNull())
    }

    @Test
    fun longPressFavours_favouritesListAndRemove_tapPlaysAfterInterstitial() {
        val activity = openMain()
        val news = activity.openCategory("News")
        waitFor("the news channels") { news.adapter.itemCount > 3 }
        // Position 2 holds "News 3", which a long press adds to the favourites.
        news.homeBinding.homeRecyclerView.row(2).performLongClick()
        waitFor("the favourite") { favouriteTitles() == listOf("News 3") }

        // The interstitial stand-in closes at once, then the player starts with the channel.
        news.homeBinding.homeRecyclerView.row(0).performClick()
        // The player intent is read right after the click, without waiting, so the start is
        // expected to happen synchronously.
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(MobilePlayerActivity::class.java.name, player.component!!.className)
        assertEquals("http://127.0.0.1:9/News_1.ts", player.getStringExtra("url"))
        // The settings count of interstitials is expected to reach 1 after the first tap.
        assertEquals(1, app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getInt("inters_count", 0))
        // An interstitial that fails to show still lets the tap play.
        news.interstitialAd = object : InterstitialAd by news.interstitialAd {
            override fun show(activity: Activity, callback: AdCallback) = callback.onAdFailed(Exception("no fill"))
        }
        news.homeBinding.homeRecyclerView.row(1).performClick()
        assertEquals("http://127.0.0.1:9/News_2.ts", shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        activity.getNavController().navigate(R.id.favoritesFragment)
        waitFor("the favourites screen") { activity.screen() is FavoritesFragment }
        val favourites = activity.screen() as FavoritesFragment
        waitFor("the favourite listed") { favourites.adapter.snapshot().items.map { it.title } == listOf("News 3") }
        val list = favourites.requireView().requireViewById<RecyclerView>(R.id.favorites_recycler_view)
        // A long press on a favourite's row removes it from the favourites.
        list.row(0).performLongClick()
        waitFor("the favourite removed") { favourites.adapter.itemCount == 0 }
        // With no favourites left, the empty text is shown.
        assertEquals(View.VISIBLE, favourites.requireView().requireViewById<View>(R.id.favText).visibility)
        assertEquals(emptyList<String>(), favouriteTitles())
    }

    @Test
    fun facebookButtonOpensStoredLink_refreshParsesPlaylistAgain() {
        val activity = openMain()
        waitFor("the categories") { (activity.screen() as CategoriesFragment).binding.categoriesRecyclerView.adapter != null }
        // The link button sits inside the toolbar item's action view, so it is found there rather
        // than as a menu item.
        activity.menuItem(R.id.action_open_facebook).actionView!!.requireViewById<View>(R.id.fb_button).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.facebook.com/example.page", link.dataString)

        // performIdentifierAction triggers the refresh item the way a tap on the menu does.
        activity.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_refresh_play_list, 0)
        waitFor("the parser screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val parse = shadowOf(activity).nextStartedActivity
        assertEquals(PlayListParserActivity::class.java.name, parse.component!!.className)
        val playList = parse.getSerializableExtra("playList") as MoviesPlayList
        // The extra carries the stored file path; its id is expected to be 0.
        assertEquals(0 to playlistFile.path, playList.id to playList.fileUrl)

        // Starting the parser with that intent parses the file again, and the wait expects "Mine"
        // to be listed with all 19 channels.
        Robolectric.buildActivity(PlayListParserActivity::class.java, parse).setup()
        waitFor("the playlist parsed again") { dao.getMenuPlayLists().now()?.map { it.playlist.name to it.count } == listOf("Mine" to 19) }
    }

    private fun favouriteTitles() = runBlocking {
        // Reads the favourites straight from the DAO's pager: the first page, holding up to 50
        // rows.
        val page = dao.getMoviesPager().asPagingSourceFactory()().load(PagingSource.LoadParams.Refresh(null, 50, false))
        (page as PagingSource.LoadResult.Page).data.map { it.title }
    }

    private fun <T> LiveData<T>.now(): T? {
        // An empty observer makes the LiveData active so Room runs its query; after 50 ms of
        // looper time the value is returned, or null if it has not arrived.
        observeForever { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return value
    }
}
