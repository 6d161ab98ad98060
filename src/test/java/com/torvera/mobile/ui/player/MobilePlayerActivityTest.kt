/*
 * Drives the mobile player screen end to end under Robolectric. A local HTTP server records every
 * request path and answers each one with a fixed body. The test stores a channels token in the
 * "app_settings" preferences and inserts two playlists and four channels through the app's
 * injected repository. It then starts the player with the intent produced by the launch helper.
 * The single test checks the played URI, the drawer contents, search, tapping, long press, picture
 * in picture and back in that order, because each step relies on the playing channel and the
 * drawer state that the step before it left.
 */
package com.torvera.mobile.ui.player

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.waitFor
import com.torvera.smarttvaapp.SmartTvApp
import common.MovieAdapter
import injection.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.net.InetSocketAddress
import java.util.Collections

/** The player: a stream from the launch extras plus the stored token, and the channel drawer. */
@RunWith(RobolectricTestRunner::class)
class MobilePlayerActivityTest {

    /**
     * A new server is created in startServer before each test and stopped in stopServer. Port 0
     * lets the system pick a free port, which is read back through server.address.port.
     */
    private lateinit var server: HttpServer
    /**
     * Requests arrive on the server's own thread while the test polls from the test thread, so the
     * list is synchronized. Each entry is the request URI, path plus query, which is how the
     * appended token is checked.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun startServer() {
        // Binds to loopback only, with the default backlog (0).
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            // Every path gets the same 188 bytes with status 200, so each stream fetch the player
            // makes succeeds. The length is sent up front in the headers.
            val body = ByteArray(188) { 0x47 }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    /**
     * A delay of 0 stops the server at once, without waiting for open exchanges.
     */
    @After
    fun stopServer() = server.stop(0)

    /**
     * Fixes the second argument of the imported waitFor helper at 500 for every wait in this
     * class.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, 500, condition)

    /**
     * Maps each position below itemCount to its title through adapter.peek. The !! fails the test
     * if any of those positions gives null.
     */
    private fun MobilePlayerActivity.titles() =
        (0 until adapter.itemCount).map { adapter.peek(it)!!.title }

    /**
     * Forces a measure and a layout at 600 by 1200 so RecyclerView binds holders for the rows that
     * fit. findViewHolderForAdapterPosition returns null for an unbound position, and the cast
     * would then throw.
     */
    private fun MobilePlayerActivity.row(position: Int): MovieAdapter.Holder {
        binding.moviesList.measure(0, 0)
        binding.moviesList.layout(0, 0, 600, 1200)
        return binding.moviesList.findViewHolderForAdapterPosition(position) as MovieAdapter.Holder
    }

    /**
     * Reads the highlight from the row view's selected state, after a fresh layout each time.
     */
    private fun MobilePlayerActivity.rowSelected(position: Int) = row(position).itemView.isSelected

    @Test
    fun playsWithToken_listsAndSearchesChannels_switchesStream_pipAndBack() {
        // The cast requires the test application to be SmartTvApp so its generated component can
        // supply the repository.
        val app = RuntimeEnvironment.getApplication() as SmartTvApp
        // The token is stored with its "?" and is expected to be appended verbatim:
        // "$base/news1.ts" plus "?token=abc" gives "$base/news1.ts?token=abc". commit writes
        // synchronously, before the activity starts.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("channels_token", "?token=abc").commit()
        val base = "http://127.0.0.1:${server.address.port}"
        val dao = (app.generatedComponent() as AppComponent).provideMovieRepositoryProvider.get()
        // "Other" also has a News channel, "News Elsewhere". Because it belongs to a different
        // list id, the drawer must leave it out even though the category matches.
        val listId = runBlocking {
            val id = dao.insertPlayList(MoviesPlayList(name = "Mine", fileUrl = "$base/list.m3u")).toInt()
            val other = dao.insertPlayList(MoviesPlayList(name = "Other", fileUrl = "$base/other.m3u")).toInt()
            dao.insertMovies(listOf(
                MovieItem(0, "News One", null, "$base/news1.ts", "News", id, false),
                MovieItem(0, "News Two", null, "$base/news2.ts", "News", id, false),
                MovieItem(0, "Sport One", null, "$base/sport1.ts", "Sport", id, false),
                MovieItem(0, "News Elsewhere", null, "$base/news3.ts", "News", other, false),
            ))
            // Only the id of "Mine" leaves the block; it is the list id passed to launch.
            id
        }

        // Started the way the channels screen starts it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // launch is called on a plain host activity, so the intent is only recorded by its shadow
        // and not run.
        MobilePlayerActivity.launch(host, "$base/news1.ts", "News One", "News", listId)
        // nextStartedActivity takes the intent that launch recorded, extras included, so the
        // player starts exactly as launch built it.
        val intent = shadowOf(host).nextStartedActivity
        // setup runs the activity through create, start, resume and making it visible.
        val controller = Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup()
        val activity = controller.get()

        // The player is kept so its playback thread can still be checked after back has released
        // it.
        val player = activity.playerManager!!.player
        assertEquals("$base/news1.ts?token=abc", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Waits until the player has actually fetched the tokened path, not just set the item.
        waitFor("the stream request") { "/news1.ts?token=abc" in requests }
        assertEquals("News One", activity.binding.playerTitle.text.toString())

        // The drawer: the channels of this playlist and category; typing narrows them.
        waitFor("the channel list") { activity.adapter.itemCount == 2 }
        // Only the "Mine" channels in the News category appear, in insertion order; "Sport One"
        // and "News Elsewhere" are excluded.
        assertEquals(listOf("News One", "News Two"), activity.titles())
        // The launched channel, "News One", is the highlighted row.
        assertTrue(activity.rowSelected(0))
        assertFalse(activity.rowSelected(1))
        // Passing false to setQuery changes the text without submitting it. The filter follows the
        // text, and lower-case "two" still matches "News Two".
        activity.binding.searchView.setQuery("two", false)
        waitFor("the search") { activity.adapter.itemCount == 1 }
        assertEquals(listOf("News Two"), activity.titles())
        // Position 0 now holds "News Two", which is not playing, so the highlight follows the
        // channel, not the position.
        assertFalse(activity.rowSelected(0))

        // A tap plays that channel and moves the highlight.
        activity.binding.moviesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The new item is set synchronously on the tap; only the network request is waited for
        // afterwards.
        assertEquals("$base/news2.ts?token=abc", activity.playerManager!!.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("News Two", activity.binding.playerTitle.text.toString())
        waitFor("the second stream request") { "/news2.ts?token=abc" in requests }
        // The tapped row, still position 0, now carries the highlight.
        assertTrue(activity.rowSelected(0))

        // A long press marks the channel favourite.
        assertEquals(View.GONE, activity.row(0).binding.channelItemFav.visibility)
        activity.row(0).itemView.performLongClick()
        // The favourite mark appears asynchronously, so it is polled, with a fresh holder on each
        // try.
        waitFor("the favourite mark") { activity.row(0).binding.channelItemFav.visibility == View.VISIBLE }

        // Picture in picture hides the controls.
        assertTrue(activity.binding.playerView.useController)
        // The callback is invoked directly with an empty Configuration; controls must be turned
        // off while in that mode.
        activity.onPictureInPictureModeChanged(true, Configuration())
        assertFalse(activity.binding.playerView.useController)

        // Back closes an open drawer first, then releases the player and leaves.
        activity.binding.drawerLayout.openDrawer(activity.binding.drawerContent, false)
        // The first back press only closes the open drawer.
        activity.onBackPressed()
        waitFor("the drawer to close") {
            activity.binding.drawerLayout.computeScroll() // what each drawn frame does while it slides
            !activity.binding.drawerLayout.isDrawerOpen(activity.binding.drawerContent)
        }
        // The activity is still running after the first press.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // Waits up to 2000 ms for the player's playback thread to end. That thread ends when the
        // player is released, so the next assert shows that leaving released it.
        player.playbackLooper.thread.join(2000)
        assertFalse(player.playbackLooper.thread.isAlive)
    }
}
