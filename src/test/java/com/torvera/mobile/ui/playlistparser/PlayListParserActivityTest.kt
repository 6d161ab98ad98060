/*
 * Tests the playlist parser screen for both a local file path and an HTTP URL. Each test writes or
 * serves the same three-channel M3U text and starts the activity with a MoviesPlayList in the
 * "playList" extra. It then polls the main looper until the screen either finishes or shows its
 * error button, and reads back through the repository what the parser stored. The server's status
 * is a mutable field, so a test can make the URL fail, set the status back, and press retry on the
 * same activity. The User-Agent of each fetch is recorded to check the stored setting is sent and
 * to count fetches.
 */
package com.torvera.mobile.ui.playlistparser

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.loader.MoviesRepoImpl
import com.sun.net.httpserver.HttpServer
import com.torvera.data.await
import com.torvera.data.model.MoviesPlayList
import com.torvera.data.model.PlayListFilters
import com.torvera.data.page
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The parser screen as the navigation action starts it, with the `playList` extra. */
@RunWith(RobolectricTestRunner::class)
class PlayListParserActivityTest {
    /**
     * The three entries cover several parser edges. One has commas inside both the quoted
     * group-title and the title, one has quotes in the title, and an EXTVLCOPT line and a blank
     * line sit between an EXTINF and its URL. The last entry has no attributes at all. checkStored
     * expects titles "BBC One, HD", "Sky \"Sports\"" and "Plain", and only two categories, because
     * "Plain" has no group.
     */
    private val m3u = """
        #EXTM3U
        #EXTINF:-1 tvg-id="bbc" tvg-logo="http://logo/bbc.png" group-title="News, World",BBC One, HD
        http://streams/bbc
        #EXTINF:-1 group-title="Sports",Sky "Sports"
        #EXTVLCOPT:http-user-agent=Player

        http://streams/sky
        #EXTINF:-1,Plain
        http://streams/plain
    """.trimIndent()
    /**
     * A getter, so each access returns the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built at construction. JUnit makes a new instance for each test, so every test gets its own
     * server, status and agents.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Read by the handler at request time. Any value other than 200 sends the body "missing" with
     * that status.
     */
    private var status = 200
    /**
     * Holds one entry per fetch of /list.m3u; an entry is null when the header is absent.
     */
    private val agents = ArrayList<String?>()

    @Before
    fun setUp() {
        // Stored before any activity starts; the URL test expects exactly "TestAgent/1" in the
        // request.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("user_agent", "TestAgent/1").commit()
        server.createContext("/list.m3u") { ex ->
            agents.add(ex.requestHeaders.getFirst("User-Agent"))
            val body = (if (status == 200) m3u else "missing").toByteArray()
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun fileAndUrlStoreTheirChannels() {
        val file = File(app.cacheDir, "local.m3u").apply { writeText(m3u) }
        checkStored(parsedOk(start(file.path)), file.path)
        val url = "http://127.0.0.1:${server.address.port}/list.m3u"
        val fromUrl = parsedOk(start(url))
        // The URL path reports its progress, and a complete download shows "100%".
        assertEquals("100%", fromUrl.binding.progressPercentage.text.toString())
        checkStored(fromUrl, url)
        // Only one fetch is recorded, because reading the local file never touches the server.
        assertEquals(listOf<String?>("TestAgent/1"), agents)
    }

    @Test
    fun errorsShowRetryWhichParsesAgain() {
        val file = File(app.cacheDir, "later.m3u")
        val fromFile = start(file.path)
        // The file does not exist yet. The status text is compared exactly, including its leading
        // space.
        assertEquals(" Error : Cannot read this file or file not exist", failed(fromFile))
        file.writeText(m3u)
        // Retry runs the parse again on the same activity, which now finds the file.
        fromFile.binding.errorButton.performClick()
        checkStored(parsedOk(fromFile), file.path)

        // A 404 makes the URL load fail and show the error; it is reset to 200 before retry.
        status = 404
        val fromUrl = start("http://127.0.0.1:${server.address.port}/list.m3u")
        assertEquals(" Error : Error while lading data from url please try again", failed(fromUrl))
        status = 200
        fromUrl.binding.errorButton.performClick()
        parsedOk(fromUrl)
        // Two fetches: the failing one and the retry.
        assertEquals(2, agents.size)
    }

    private fun start(path: String): PlayListParserActivity = Robolectric.buildActivity(
        PlayListParserActivity::class.java,
        Intent(app, PlayListParserActivity::class.java).putExtra("playList", MoviesPlayList(0, "Mine", path)),
    ).setup().get()

    /**
     * Polls for up to 10 seconds, idling the main looper every 10 ms so results posted back to it
     * run. The final assert fails the test if the condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun parsedOk(activity: PlayListParserActivity): PlayListParserActivity {
        // Success means the screen finishes and shows a toast with the channel count, here 3.
        waitFor { activity.isFinishing }
        assertEquals("Parsing file successfully (3) channels", ShadowToast.getTextOfLatestToast())
        return activity
    }

    private fun failed(activity: PlayListParserActivity): String {
        // Failure means the retry button shows, progress is hidden, and the screen stays open.
        waitFor { activity.binding.errorButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertTrue(!activity.isFinishing)
        return activity.binding.statusText.text.toString()
    }

    /** The playlist is stored, current, with its three channels as the line handler read them. */
    private fun checkStored(activity: PlayListParserActivity, path: String) = runBlocking {
        // The repository is built over the parser's own dao, so it reads the same database the
        // parse wrote.
        val repo = MoviesRepoImpl(activity.viewModel.parser.dao)
        // The parsed playlist becomes the current one, found here by its fileUrl.
        val list = repo.getCurrentPlaylist().await()
        assertEquals(path, list.fileUrl)
        // single also fails if the playlist is missing from the menu items or appears twice.
        assertEquals(3, repo.getMenuItems().await().single { it.playlist.id == list.id }.count)
        assertEquals(listOf("News, World", "Sports"), repo.getCategories(list.id).await())
        // The filters pass the list id and null as the second value; page collects the result into
        // a list.
        val channels = page(repo.getFilteredMovies(PlayListFilters(list.id, null)))
        assertEquals(listOf("BBC One, HD", "Sky \"Sports\"", "Plain"), channels.map { it.title })
        assertEquals(listOf("http://streams/bbc", "http://streams/sky", "http://streams/plain"), channels.map { it.sourceUrl })
        // Only the first entry had tvg-logo, so the other two have no thumbnail.
        assertEquals(listOf("http://logo/bbc.png", null, null), channels.map { it.thumbnail })
    }
}
