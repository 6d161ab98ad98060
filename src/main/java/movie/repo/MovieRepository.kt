/*
 * Room DAO for movies and playlists: movie and playlist lists come back as paging DataSource
 * factories, single lookups as LiveData that Room refreshes when the tables change, and writes are
 * suspend functions run from coroutines.
 */
package movie.repo

import androidx.lifecycle.LiveData
import androidx.paging.DataSource.Factory as DataSourceFactory
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList

@Dao
interface MovieRepository {
    @Query("SELECT * FROM movies WHERE favorite = 1")
    fun getMoviesPager(): DataSourceFactory<Int, MovieItem>
    @Query("SELECT * FROM playlists")
    fun getPlayListsPager(): DataSourceFactory<Int, MoviesPlayList>
    /**
     * Matches the title column, not categorie, against a LIKE pattern whose wildcards the caller
     * supplies.
     */
    @Query("SELECT * FROM movies WHERE listId = :p AND title LIKE :g")
    fun getMoviesByGenre(p: Int, g: String): DataSourceFactory<Int, MovieItem>
    @Query("SELECT * FROM movies WHERE listId = :p AND categorie LIKE :q AND title LIKE :t")
    fun searchMovies(p: Int, q: String, t: String): DataSourceFactory<Int, MovieItem>
    /**
     * Emits the playlist flagged current, or null when none is.
     */
    @Query("SELECT * FROM playlists WHERE current = 1 LIMIT 1")
    fun getPlayLists(): LiveData<MoviesPlayList>
    /**
     * Each playlist row gets the number of its movies from a correlated subquery.
     */
    @Query("SELECT playlists.*, (SELECT COUNT(*) FROM movies WHERE movies.listId = playlists.id) AS count FROM playlists")
    fun getMenuPlayLists(): LiveData<List<MenuPlayListItem>>
    @Query("SELECT DISTINCT categorie FROM movies WHERE listId = :pid AND categorie IS NOT NULL")
    fun getTitlesForPlaylist(pid: Int): LiveData<List<String>>
    @Insert
    suspend fun insertMovies(m: List<MovieItem>): List<Long>
    /**
     * Deletes every movie of the given playlist id.
     */
    @Query("DELETE FROM movies WHERE listId = :id")
    suspend fun removeMovie(id: Int)
    /**
     * Clears the current flag on all playlists; calling it before markFavorite leaves one playlist
     * current.
     */
    @Query("UPDATE playlists SET current = 0")
    suspend fun clearAll()
    @Update
    suspend fun updateMovie(m: MovieItem)
    @Insert
    suspend fun insertPlayList(p: MoviesPlayList): Long
    @Query("DELETE FROM playlists WHERE id = :pid")
    suspend fun deletePlayList(pid: Int)
    @Query("UPDATE playlists SET current = 1 WHERE id = :id")
    suspend fun markFavorite(id: Int)
    /**
     * Runs the same delete as deletePlayList.
     */
    @Query("DELETE FROM playlists WHERE id = :pid")
    suspend fun removeFromPlayList(pid: Int)
}
