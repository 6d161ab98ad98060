/*
 * Drives the playlists screen from the main activity. The add dialog is used three ways: picking a
 * local file, typing a URL, and an Xtream login. Each way is checked at the PlayListParserActivity
 * intent the dialog starts, which the test then sets up itself so parsing runs. A local server
 * answers every path with a two-channel M3U, grouped "Xtream" for /get.php and "Web" otherwise,
 * and records each raw query. The main test then checks list order, the tap that makes a playlist
 * current, back navigation and deletion by multi-selection, counting channels in the database
 * directly. The second test checks the dialog's required-field errors.
 */
package com.torvera.mobile.ui.playlists

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import app.home.CategoryAdapter
import com.github.angads25.filepicker.model.DialogProperties
import com.github.angads25.filepicker.model.FileListItem
import com.shqipvisioniptv.player.R
import com.sun.net.httpserver.HttpServer
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog
import com.torvera.mobile.ui.home.CategoriesFragment
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import com.torvera.mobile.ui.row
import com.torvera.mobile.ui.screen
import com.torvera.mobile.ui.waitFor
import com.torvera.smarttvaapp.SmartTvApp
import injection.AppComponent
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The playlists screen and the add dialog, from the main screen through parsing. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {

    /**
     * The cast gives access to the generated component, from which the database provider is taken.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SmartTvApp
    /**
     * The database is used only for raw SQL channel counts, independent of the screens.
     */
    private val db get() = (app.generatedComponent() as AppComponent).provideDatabaseProvider.get()
    private lateinit var server: HttpServer
    /**
     * Raw query strings, null for a request with no query part.
     */
    private val queries = mutableListOf<String?>()

    private fun m3u(group: String) = "#EXTM3U\n" + (1..2).joinToString("") {
        "#EXTINF:-1 group-title=\"$group\",$group $it\nhttp://127.0.0.1:9/$group$it.ts\n"
    }

    @Before
    fun serve() {
        // The user agent is stored synchronously before any screen starts.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("user_agent", "TestAgent").commit()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            queries += exchange.requestURI.rawQuery
            // The group follows the path, so the URL list shows the category "Web" and the Xtream
            // list "Xtream".
            val body = m3u(if (exchange.requestURI.path == "/get.php") "Xtream" else "Web").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Passes 400 as the second argument of the imported waitFor helper.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, 400, condition)

    /**
     * Navigation is asynchronous, so the test waits until the shown screen is PlayListsFragment.
     */
    private fun openPlaylists(): MobileMainActivity {
        val activity = Robolectric.buildActivity(MobileMainActivity::class.java).setup().get()
        activity.navigateToDestination(R.id.playListsFragment)
        waitFor("the playlists screen") { activity.screen() is PlayListsFragment }
        return activity
    }

    /**
     * The add button shows the dialog as a child fragment of the playlists screen. first throws
     * if, after the wait, no such fragment is attached.
     */
    private fun MobileMainActivity.openDialog(): AddPlayListBottomDialog {
        val playlists = screen() as PlayListsFragment
        playlists.binding.addButton.performClick()
        waitFor("the add dialog") { playlists.childFragmentManager.fragments.any { it is AddPlayListBottomDialog } }
        return playlists.childFragmentManager.fragments.first { it is AddPlayListBottomDialog } as AddPlayListBottomDialog
    }

    /** Fills the dialog in, checks the parser is started with the playlist and lets it parse. */
    private fun MobileMainActivity.add(fill: (AddPlayListBottomDialog) -> Unit): MoviesPlayList {
        // fill performs the user's actions, which end by starting the parser.
        fill(openDialog())
        // Takes the intent the dialog started and checks it targets the parser.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(PlayListParserActivity::class.java.name, intent.component!!.className)
        // Setting up the parser runs the parse. Its result is seen later through the playlists
        // list, not here.
        Robolectric.buildActivity(PlayListParserActivity::class.java, intent).setup()
        // Returns the playlist the dialog put in the extra, so it can be compared with the
        // expected name and URL.
        return intent.getSerializableExtra("playList") as MoviesPlayList
    }

    /**
     * requireViewById throws if the view has no field with that id.
     */
    private fun View.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /**
     * Counts rows of the movies table for one list id. The cursor is closed by use after its
     * single value is read.
     */
    private fun channelCount(listId: Int) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM movies WHERE listId = ?", arrayOf(listId))
            .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun fileUrlAndXtreamAreParsedAndListed_tapOpensCategories_selectionDeletes() {
        val activity = openPlaylists()
        val local = File(app.filesDir, "local.m3u").apply { writeText(m3u("Local")) }
        val base = "http://127.0.0.1:${server.address.port}"

        // A local file, picked in the file picker (rooted at the app's files instead of /mnt).
        val fromFile = activity.add { dialog ->
            assertEquals(File("/mnt"), dialog.preferenceStore.properties.root)
            dialog.preferenceStore.properties = DialogProperties().apply {
                root = app.filesDir; offset = app.filesDir; error_dir = app.filesDir; extensions = arrayOf("m3u")
            }
            // The read permission is granted before the picker is opened.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            dialog.requireView().requireViewById<View>(R.id.add_playlist_file).performClick()
            val list = dialog.preferenceStore.requireViewById<ListView>(com.github.angads25.filepicker.R.id.fileList)
            // Finds the row by filename; first throws if local.m3u is not listed.
            val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as FileListItem).filename == "local.m3u" }
            // Clicking the row, with a view freshly taken from the adapter, marks that file before
            // select is pressed.
            list.performItemClick(list.adapter.getView(position, null, list), position, 0)
            dialog.preferenceStore.requireViewById<Button>(com.github.angads25.filepicker.R.id.select).performClick()
        }
        // The name is the file name without its extension, "local".
        assertEquals(MoviesPlayList(name = "local", fileUrl = local.path), fromFile)

        val fromUrl = activity.add { dialog ->
            dialog.requireView().type(R.id.add_playlist_name, "Web list")
            dialog.requireView().type(R.id.add_playlist_url, "$base/list.m3u")
            dialog.requireView().requireViewById<View>(R.id.add_playlist_url_button).performClick()
        }
        assertEquals(MoviesPlayList(name = "Web list", fileUrl = "$base/list.m3u"), fromUrl)

        val fromXtream = activity.add { dialog ->
            dialog.requireView().requireViewById<View>(R.id.add_playlist_xtream).performClick()
            with(dialog.requireView()) {
                // The base is given with a trailing slash, yet the expected URL has a single slash
                // before get.php.
                type(R.id.xtream_account_url, "$base/")
                type(R.id.xtream_any_name, "My TV")
                type(R.id.xtream_user_name, "joe")
                // The "&" in the password is expected as "%26" in the URL, so it cannot split the
                // query.
                type(R.id.xtream_password, "p&ss")
                requireViewById<View>(R.id.button_login_xtream).performClick()
            }
        }
        assertEquals(MoviesPlayList(name = "My TV", fileUrl = "$base/get.php?username=joe&password=p%26ss&type=m3u_plus&output=ts"), fromXtream)
        // The server received that exact raw query, which shows the parser fetched the built URL.
        assertEquals("username=joe&password=p%26ss&type=m3u_plus&output=ts", queries.last())

        val playlists = activity.screen() as PlayListsFragment
        val names = { playlists.adapter.snapshot().items.map { it.name } }
        // The playlists are listed in the order they were added.
        waitFor("the parsed playlists") { names() == listOf("local", "Web list", "My TV") }
        // The empty-list text is hidden once playlists exist.
        assertEquals(View.GONE, playlists.binding.playListText.visibility)
        val ids = playlists.adapter.snapshot().items.map { it.id }
        // Each playlist stored its two channels.
        assertEquals(listOf(2, 2, 2), ids.map { channelCount(it) })

        // A tap makes the playlist current and opens its categories.
        playlists.binding.recyclerView.row(1).performClick()
        waitFor("the categories screen") { activity.screen() is CategoriesFragment }
        val categories = activity.screen() as CategoriesFragment
        // "All" comes first, then the list's single group "Web".
        waitFor("its categories") { (categories.binding.categoriesRecyclerView.adapter as CategoryAdapter?)?.items == listOf("All", "Web") }

        activity.onBackPressed()
        waitFor("the playlists screen again") { activity.screen() is PlayListsFragment }
        val again = activity.screen() as PlayListsFragment
        waitFor("the list") { again.adapter.itemCount == 3 }
        // After coming back, "Web list" is marked current.
        assertTrue(again.adapter.snapshot().items[1].current)

        // A long press starts selection with that playlist; a tap adds another; delete removes both.
        again.binding.recyclerView.row(0).performLongClick()
        again.binding.recyclerView.row(2).performClick()
        // The check box shows even on the unselected middle row while selection is active.
        val checkBox = again.binding.recyclerView.row(1).requireViewById<View>(R.id.playlist_check_box)
        assertEquals(View.VISIBLE, checkBox.visibility)
        assertEquals(setOf(ids[0], ids[2]), again.viewModel.selectedIds.toSet())
        assertEquals("2 selected", again.actionMode!!.title)
        again.actionMode!!.menu.performIdentifierAction(R.id.action_delete_playlists, 0)
        waitFor("the deletion") { again.adapter.snapshot().items.map { it.name } == listOf("Web list") }
        // The action mode ends once deletion is done.
        assertNull(again.actionMode)
        // Only the two deleted lists lose their channels: 0, 2, 0.
        assertEquals(listOf(0, 2, 0), ids.map { channelCount(it) })
    }

    @Test
    fun dialogRefusesEmptyUrlAndLoginFields() {
        val activity = openPlaylists()
        val dialog = activity.openDialog()
        val view = dialog.requireView()
        view.type(R.id.add_playlist_name, "No URL")
        // An empty URL field gets the required error.
        view.requireViewById<View>(R.id.add_playlist_url_button).performClick()
        assertEquals(app.getString(R.string.add_playlist_required), view.requireViewById<EditText>(R.id.add_playlist_url).error)

        view.requireViewById<View>(R.id.add_playlist_xtream).performClick()
        view.type(R.id.xtream_account_url, "http://127.0.0.1:9")
        view.type(R.id.xtream_password, "secret")
        view.requireViewById<View>(R.id.button_login_xtream).performClick()
        // Only the empty user name gets the error; the filled password does not.
        assertEquals(app.getString(R.string.add_playlist_required), view.requireViewById<EditText>(R.id.xtream_user_name).error)
        assertNull(view.requireViewById<EditText>(R.id.xtream_password).error)

        // Idles the looper so anything posted would have run before checking that no activity was
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // The dialog stays attached after the refused inputs.
        assertTrue(dialog.isAdded)
    }
}
