/*
 * Exercises MoviesRepoImpl against an in-memory Room database under Robolectric. The test writes
 * two playlists and four movies through the DAO, then reads them back through the repository's
 * LiveData and paging factories. Two top-level helpers turn those asynchronous results into plain
 * values: page loads the first page of a DataSource.Factory, and await pumps the main looper until
 * a LiveData emits. The single test relies on its step order, because the playlist deletion comes
 * last and every earlier assertion still expects both playlists' rows.
 */
package com.torvera.data

import android.os.Looper
import androidx.collection.arraySetOf
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Room
import app.loader.MoviesRepoImpl
import com.torvera.data.db.SmartTvDatabase
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.data.model.PlayListFilters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MoviesRepoImpl over the real Room database, as the screens call it. */
@RunWith(RobolectricTestRunner::class)
class MoviesRepoImplTest {

    @Test
    fun storesListsFiltersFavoursAndDeletesPlaylists() = runBlocking {
        // The database lives only in memory, so each run starts empty; it is closed at the end of
        // the test.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SmartTvDatabase::class.java).build()
        val dao = db.dao()
        val repo = MoviesRepoImpl(dao)
        // The returned row ids become the playlist ids that the movies and the filters below refer
        // to.
        val news = dao.insertPlayList(MoviesPlayList(name = "News list", fileUrl = "/a.m3u")).toInt()
        val other = dao.insertPlayList(MoviesPlayList(name = "Other", fileUrl = "http://x/b.m3u")).toInt()
        dao.insertMovies(listOf(
            MovieItem(0, "BBC News", null, "http://s/1", "News", news, false),
            MovieItem(0, "CNN", null, "http://s/2", "News", news, false),
            MovieItem(0, "Sky Sports", null, "http://s/3", "Sports", news, false),
            MovieItem(0, "Other TV", null, "http://s/4", "News", other, false),
        ))

        // The counts come from the movies that point at each playlist: three at news and one at
        // other.
        assertEquals(listOf("News list" to 3, "Other" to 1), repo.getMenuItems().await().map { it.playlist.name to it.count })
        repo.setCurrentPlaylist(news)
        assertEquals(news, repo.getCurrentPlaylist().await().id)
        // Setting a second playlist replaces the first as current.
        repo.setCurrentPlaylist(other)
        assertEquals(other, repo.getCurrentPlaylist().await().id)
        // Categories are the distinct groups of one playlist: "News" appears twice in news but is
        // listed once, and the other playlist's group is not included.
        assertEquals(listOf("News", "Sports"), repo.getCategories(news).await())

        // A null category applies no category filter, so all three of news's titles come back and
        // none from other.
        assertEquals(listOf("BBC News", "CNN", "Sky Sports"), titles(repo.getFilteredMovies(PlayListFilters(news, null))))
        assertEquals(listOf("BBC News", "CNN"), titles(repo.getFilteredMovies(PlayListFilters(news, "News"))))
        // An empty category string also returns every category here, and the lowercase search
        // "sky" is expected to match the capitalised title.
        assertEquals(listOf("Sky Sports"), titles(repo.getFilteredMovies(PlayListFilters(news, "", "sky"))))
        // Category and search combine: only one News title contains "cn".
        assertEquals(listOf("CNN"), titles(repo.getFilteredMovies(PlayListFilters(news, "News", "cn"))))

        // Takes the stored row, with its generated id, so the toggle acts on the real record.
        val cnn = page(repo.getFilteredMovies(PlayListFilters(news, "News", "cnn"))).single()
        repo.toggleFavorite(cnn)
        // getMoviesFactory lists the favourites: one toggle adds the title, and a second toggle
        // removes it.
        assertEquals(listOf("CNN"), titles(repo.getMoviesFactory()))
        repo.toggleFavorite(cnn)
        assertEquals(emptyList<String>(), titles(repo.getMoviesFactory()))

        repo.deletePlaylistsByIds(arraySetOf(news))
        assertEquals(listOf("Other" to 1), repo.getMenuItems().await().map { it.playlist.name to it.count })
        // The deleted playlist's movies are gone as well, while the other playlist's movie stays.
        assertEquals(emptyList<String>(), titles(repo.getFilteredMovies(PlayListFilters(news, null))))
        assertEquals(listOf("Other TV"), titles(repo.getFilteredMovies(PlayListFilters(other, null))))
        db.close()
    }

    private suspend fun titles(factory: DataSource.Factory<Int, MovieItem>) = page(factory).map { it.title }
}

/** The first page through the PagingSource the app's Pagers use; like a Pager, reloads if a write invalidated it. */
suspend fun page(factory: DataSource.Factory<Int, MovieItem>): List<MovieItem> {
    // A Room PagingSource turns invalid when a write to its tables lands during the load, so the
    // loop takes a fresh source from the factory and loads again.
    while (true) {
        val source = factory.asPagingSourceFactory()()
        // A null key with Refresh starts at the first page; 50 rows covers every list in these
        // tests, and false turns placeholders off.
        val result = source.load(PagingSource.LoadParams.Refresh(null, 50, false))
        // The cast expects a Page; an Error result would throw ClassCastException.
        if (!source.invalid) return (result as PagingSource.LoadResult.Page).data
    }
}

/** Observes until Room delivers a first value (its queries run on a background executor). */
fun <T> LiveData<T>.await(): T {
    val values = ArrayList<T>()
    val observer = androidx.lifecycle.Observer<T> { values.add(it) }
    observeForever(observer)
    // The deadline is 5 s; if no value arrives by then, first() throws NoSuchElementException.
    val end = System.currentTimeMillis() + 5000
    while (values.isEmpty() && System.currentTimeMillis() < end) {
        // Idling the main looper delivers a result that Room posts back to the main thread, and
        // the short sleep gives the background query time to run.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // Removing the observer makes the LiveData inactive again once the value has been read.
    removeObserver(observer)
    return values.first()
}
