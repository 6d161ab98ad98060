/*
 * Implements MoviesRepo by passing most calls straight to a MovieRepository. Logic is added in
 * four places: filtered searches build patterns wrapped in '%', the favorite toggle changes the
 * movie before saving it, deletion loops over the ids, and setting the current playlist makes two
 * calls in a fixed order.
 */
package app.loader

import androidx.lifecycle.LiveData
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.data.model.PlayListFilters
import androidx.paging.DataSource
import movie.repo.MovieRepository
import androidx.collection.ArraySet

class MoviesRepoImpl(val dao: MovieRepository) : MoviesRepo {
    override fun getCurrentPlaylist(): LiveData<MoviesPlayList> {
        return dao.getPlayLists()
    }

    override fun getMoviesFactory(): DataSource.Factory<Int, MovieItem> {

        return dao.getMoviesPager()
    }

    override fun getMenuItems(): LiveData<List<MenuPlayListItem>> {
        return dao.getMenuPlayLists()
    }

    override fun getCategories(pId: Int): LiveData<List<String>> {
        return dao.getTitlesForPlaylist(pId)
    }

    override fun getFilteredMovies(query: PlayListFilters?): DataSource.Factory<Int, MovieItem> {
        // Without a category only the query is matched; otherwise both are
        return if (query?.category.isNullOrEmpty()) {
            // A null filter gives id 0 and pattern "%%". For example, id 3, empty category and
            // query "star" give getMoviesByGenre(3, "%star%").
            dao.getMoviesByGenre(query?.id ?: 0, "${'%'}${query?.query ?: ""}${'%'}")
        } else {
            dao.searchMovies(
                query?.id ?: 0,
                "${'%'}${query?.category ?: ""}${'%'}",
                "${'%'}${query?.query ?: ""}${'%'}",
            )
        }
    }

    override fun getPlaylistsFactory(): DataSource.Factory<Int, MoviesPlayList> {
        return dao.getPlayListsPager()
    }

    override suspend fun toggleFavorite(movie: MovieItem) {
        // This changes the caller's own MovieItem in place before it is saved. Calling it twice on
        // the same object brings back the original value.
        movie.favorite = !movie.favorite
        dao.updateMovie(movie)
    }

    override suspend fun deletePlaylistsByIds(ids: ArraySet<Int>) {
        for (id in ids) {
            if (id != null) {
                // For each id, the playlist is deleted first and then removeMovie is called with
                // the same id.
                dao.deletePlayList(id)
                dao.removeMovie(id)
            }
        }
    }

    override suspend fun setCurrentPlaylist(id: Int) {
        // The calls are awaited one after the other, so markFavorite always runs after clearAll
        // has finished.
        dao.clearAll()
        dao.markFavorite(id)
    }
}
