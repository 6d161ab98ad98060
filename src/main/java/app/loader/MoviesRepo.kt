/*
 * Declares the playlist and movie operations: observable values come back as LiveData, paged lists
 * as a DataSource.Factory keyed by Int, and every change is a suspend function, so it must be
 * called from a coroutine.
 */
package app.loader

import androidx.lifecycle.LiveData
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.data.model.PlayListFilters
import androidx.paging.DataSource
import androidx.collection.ArraySet

/**
 * Contract for playlist and movie operations the UI layer consumes.
 */
interface MoviesRepo {
    fun getCurrentPlaylist(): LiveData<MoviesPlayList>
    fun getMoviesFactory(): DataSource.Factory<Int, MovieItem>
    fun getMenuItems(): LiveData<List<MenuPlayListItem>>
    fun getCategories(pId: Int): LiveData<List<String>>
    fun getFilteredMovies(query: PlayListFilters?): DataSource.Factory<Int, MovieItem>
    fun getPlaylistsFactory(): DataSource.Factory<Int, MoviesPlayList>
    suspend fun toggleFavorite(movie: MovieItem)
    /**
     * A set holds each id at most once, so no playlist id is handled twice in one call.
     */
    suspend fun deletePlaylistsByIds(ids: ArraySet<Int>)
    suspend fun setCurrentPlaylist(id: Int)
}
