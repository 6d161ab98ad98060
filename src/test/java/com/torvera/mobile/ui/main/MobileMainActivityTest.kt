/*
 * Checks the main activity's navigation drawer, account header, back handling, settings, store
 * rating and deep links under Robolectric. Before each test, two playlists with three and two
 * channels are stored through the app's DAO. Setup also resets the activity's static deep-link
 * fields and stores a user agent for the settings screen to show. Drawer entries are picked by
 * calling the slider's click listener directly and then idling the main looper so navigation runs.
 * The other waits poll until the drawer, the screen or the database reaches the expected state.
 */
package com.torvera.mobile.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import app.ui.widgets.BadgeStyle
import app.ui.widgets.ColorValue
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.shqipvisioniptv.player.R
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.favoriets.FavoritesFragment
import com.torvera.mobile.ui.home.HomeFragment
import com.torvera.mobile.ui.player.MobilePlayerActivity
import com.torvera.mobile.ui.playlists.PlayListsFragment
import com.torvera.mobile.ui.screen
import com.torvera.mobile.ui.settings.SettingsActivity
import com.torvera.mobile.ui.waitFor
import com.torvera.smarttvaapp.SmartTvApp
import drawer.DrawerAction
import injection.AppComponent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's drawer, header, back key and deep link, with two stored playlists. */
@RunWith(RobolectricTestRunner::class)
class MobileMainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as SmartTvApp
    private val dao get() = (app.generatedComponent() as AppComponent).provideMovieRepositoryProvider.get()
    private val prefs get() = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    /**
     * These hold the ids that the inserts in setup assign.
     */
    private var news = 0
    private var sports = 0

    @Before
    fun storePlaylists() {
        // The deep-link fields are static, so they keep their values between tests in one process
        // unless they are reset here.
        MobileMainActivity.deepLinkUrl = null
        MobileMainActivity.deepLinkOpened = false
        prefs.edit().putString("user_agent", "TestAgent/1").commit()
        runBlocking {
            news = dao.insertPlayList(MoviesPlayList(name = "News", fileUrl = "/news.m3u")).toInt()
            sports = dao.insertPlayList(MoviesPlayList(name = "Sports", fileUrl = "/sports.m3u")).toInt()
            dao.insertMovies((1..3).map { MovieItem(0, "News $it", null, "http://127.0.0.1:9/n$it.ts", "News", news, false) })
            dao.insertMovies((1..2).map { MovieItem(0, "Sport $it", null, "http://127.0.0.1:9/s$it.ts", "Sports", sports, false) })
            // After this call, the first test expects the News entry to start out selected.
            dao.markFavorite(news)
        }
    }

    private fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, 300, condition)

    private fun open(intent: Intent? = null) = Robolectric.buildActivity(MobileMainActivity::class.java, intent).setup().get()

    /**
     * adapterItems holds the scrolling entries only; the sticky entries at the bottom are kept
     * separately.
     */
    private fun MobileMainActivity.entries() = mainBinding.slider.itemAdapter.adapterItems

    /**
     * Entries that are not Nameable, such as the divider, give a null name.
     */
    private fun IDrawerItem<*>.name() = (this as? Nameable)?.name?.getText(app)

    /** Picks an entry the way a tap on it does. */
    private fun MobileMainActivity.pick(item: IDrawerItem<*>) {
        // No view is passed; the position is the entry's index in the scrolling list.
        mainBinding.slider.onDrawerItemClickListener!!.invoke(null, item, entries().indexOf(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MobileMainActivity.pick(action: DrawerAction) =
        pick((entries() + mainBinding.slider.stickyDrawerItems).first { it.tag == action })

    @Test
    fun drawerListsFixedEntriesAndPlaylists_pickingOneMakesItCurrentAndOpensItsChannels() {
        val activity = open()
        // 5 entries means the three fixed ones (add, favourites, divider) plus the two playlists.
        waitFor("the playlists in the drawer") { activity.entries().size == 5 }
        val entries = activity.entries()
        assertEquals(listOf("Add playlist", "Favorites", null, "News", "Sports"), entries.map { it.name() })
        assertTrue(entries[2] is DividerDrawerItem)
        assertEquals(listOf("Rate app", "Settings"), activity.mainBinding.slider.stickyDrawerItems.map { it.name() })
        val sportsEntry = entries[4] as PrimaryDrawerItem
        // The badges show channel counts: 3 for News and 2 for Sports.
        assertEquals(listOf("3", "2"), entries.drop(3).map { (it as PrimaryDrawerItem).badge?.getText(app) })
        assertEquals(listOf(true, false), entries.drop(3).map { it.isSelected })

        // The badge shows the channel count, styled by the app's BadgeStyle.
        val list = activity.mainBinding.slider.recyclerView
        // The drawer list is measured and laid out so that the Sports row has a view holder to
        // read its badge from.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 3000)
        val badge = list.findViewHolderForAdapterPosition(activity.mainBinding.slider.adapter.getPosition(sportsEntry))!!
            .itemView.findViewById<TextView>(R.id.material_drawer_badge)!!
        assertEquals("2", badge.text.toString())
        assertEquals(app.getColor(R.color.white), badge.currentTextColor)
        // Colouring one badge leaves the drawable's own black to a badge that sets no colour.
        BadgeStyle().apply { background = ColorValue().apply { colorAttr = R.color.white } }.apply(TextView(activity), null)
        val plain = TextView(activity).apply { BadgeStyle().apply { background = ColorValue() }.apply(this, null) }
        // current picks the drawable in use, and its fill colour's default is compared with black.
        assertEquals(app.getColor(R.color.black), (plain.background.current as GradientDrawable).color!!.defaultColor)

        activity.pick(sportsEntry)
        waitFor("the channels screen") { activity.screen() is HomeFragment }
        val home = activity.screen() as HomeFragment
        waitFor("the sports channels") { home.adapter.snapshot().items.map { it.title } == listOf("Sport 1", "Sport 2") }
        // An empty observer keeps the LiveData active so its value follows the database.
        val current = dao.getPlayLists().apply { observeForever { } }
        waitFor("the sports playlist current") { current.value?.id == sports }
        // The view model's filters switch to the Sports playlist id.
        assertEquals(sports, activity.mainViewModel.filters.value!!.id)
        // Selection moves from News, at index 3, to the Sports entry.
        waitFor("the sports entry selected") { sportsEntry.isSelected && !activity.entries()[3].isSelected }
    }

    @Test
    fun playlistsDeletedTogetherAllLeaveTheDrawer() {
        val activity = open()
        waitFor("the playlists in the drawer") { activity.entries().size == 5 }
        val database = (app.generatedComponent() as AppComponent).provideDatabaseProvider.get()
        // Both deletes run in one transaction, so Room reports them to observers together once it
        // commits.
        runBlocking { database.withTransaction { dao.deletePlayList(news); dao.deletePlayList(sports) } }
        // 3 entries means only the fixed ones are left.
        waitFor("both playlists gone") { activity.entries().size == 3 }
        assertEquals(listOf("Add playlist", "Favorites", null), activity.entries().map { it.name() })
    }

    @Test
    fun favoritesAddPlaylistAndSettingsOpenTheirScreens() {
        val activity = open()
        activity.pick(DrawerAction.Favorites)
        waitFor("the favourites screen") { activity.screen() is FavoritesFragment }
        activity.pick(DrawerAction.AddPlayList)
        waitFor("the playlists screen") { activity.screen() is PlayListsFragment }

        activity.pick(DrawerAction.Settings)
        // Settings opens as a separate activity, and the test then starts that intent by hand.
        val settingsIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        val userAgent = settings.findViewById<EditText>(R.id.settings_user_agent)!!
        // The field shows the user agent stored in setup.
        assertEquals("TestAgent/1", userAgent.text.toString())
        userAgent.setText("MyPlayer/2")
        settings.findViewById<Button>(R.id.settings_save)!!.performClick()
        assertEquals("MyPlayer/2", prefs.getString("user_agent", null))
        // Saving writes the new value to the settings and finishes the activity.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun rateAppOpensTheStore_orTheWebPageWhenNoStoreAnswers() {
        val activity = open()
        // With checkActivities on, only intents that a registered activity resolves can start.
        shadowOf(app).checkActivities(true)
        // With only an https handler at first, rating falls back to the web page.
        answer("https", "browser")
        activity.pick(DrawerAction.RateApp)
        assertEquals("https://play.google.com/store/apps/details?id=com.shqipvisioniptv.player", shadowOf(activity).nextStartedActivity.dataString)

        // Once a market handler is also registered, the store link is used instead.
        answer("market", "store")
        activity.pick(DrawerAction.RateApp)
        assertEquals("market://details?id=com.shqipvisioniptv.player", shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun answer(scheme: String, pkg: String) {
        // Registers an activity under pkg whose filter answers VIEW intents with the given scheme.
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    @Test
    fun headerOpensAboutWithTheAppName_backClosesTheDrawerFirst() {
        val activity = open()
        val drawer = activity.mainBinding.drawerLayout
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(activity.mainBinding.slider))
        activity.mainBinding.slider.accountHeader!!.findViewById<View>(R.id.material_drawer_account_header_current)!!.performClick()
        // Closing the drawer is animated, so settle runs the animation before the check.
        drawer.settle()
        waitFor("the about screen") { activity.screen() is LibsSupportFragment }
        assertFalse(drawer.isDrawerOpen(activity.mainBinding.slider))
        val about = activity.screen() as LibsSupportFragment
        assertEquals("IPTV Player", (about.requireArguments().getSerializable("data") as LibsBuilder).aboutAppName)
        // The wait needs more than one item in the list, so it lasts until the libraries have
        // loaded.
        waitFor("the libraries list") { about.requireView().findViewById<RecyclerView>(R.id.cardListView)?.adapter?.itemCount ?: 0 > 1 }

        // Back from the about screen returns to the categories.
        activity.onBackPressed()
        waitFor("the categories again") { activity.getNavController().currentDestination!!.id == R.id.categoriesFragment }
        drawer.openDrawer(GravityCompat.START, false)
        // While the drawer is open, back only closes it; the next back finishes the activity.
        activity.onBackPressed()
        drawer.settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Runs the drawer's slide animation to its end. */
    private fun DrawerLayout.settle() = repeat(40) {
        // There are 40 steps of 20 ms, about 800 ms in all, and computeScroll moves the drawer's
        // scroller on at each step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        computeScroll()
    }

    @Test
    fun deepLinkPlaysTheStreamThroughTheWebTvCategory() {
        // The title extra is expected to reach the player unchanged.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:9/live/stream.m3u8")).putExtra("title", "Live TV")
        val activity = open(link)
        waitFor("the player") { shadowOf(activity).peekNextStartedActivity() != null }
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(MobilePlayerActivity::class.java.name, player.component!!.className)
        assertEquals("http://127.0.0.1:9/live/stream.m3u8", player.getStringExtra("url"))
        assertEquals("Live TV", player.getStringExtra("title"))
        // A deep link always plays under the fixed category "WebTV".
        assertEquals("WebTV", player.getStringExtra("category"))
        // The static URL is expected to be cleared once the player starts.
        assertEquals(null, MobileMainActivity.deepLinkUrl)
    }
}
