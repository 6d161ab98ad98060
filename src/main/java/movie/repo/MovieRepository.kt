package movie.repo

import androidx.lifecycle.LiveData
import paging.DataSourceFactory
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList

/**
 * Paged lookups return data source factories keyed by Int and reads return LiveData. Every write
 * is suspend, so callers must run it from a coroutine.
 */
interface MovieRepository {
    fun getMoviesPager(): DataSourceFactory<Int, MovieItem>
    fun getPlayListsPager(): DataSourceFactory<Int, MoviesPlayList>
    fun getMoviesByGenre(p: Int, g: String): DataSourceFactory<Int, MovieItem>
    fun searchMovies(p: Int, q: String, t: String): DataSourceFactory<Int, MovieItem>
    fun getPlayLists(): LiveData<MoviesPlayList>
    fun getMenuPlayLists(): LiveData<List<MenuPlayListItem>>
    fun getTitlesForPlaylist(pid: Int): LiveData<List<String>>
    suspend fun insertMovies(m: List<MovieItem>): List<Long>
    suspend fun removeMovie(id: Int)
    suspend fun clearAll()
    suspend fun updateMovie(m: MovieItem)
    suspend fun insertPlayList(p: MoviesPlayList): Long
    suspend fun deletePlayList(pid: Int)
    suspend fun markFavorite(id: Int)
    suspend fun removeFromPlayList(pid: Int)
}
