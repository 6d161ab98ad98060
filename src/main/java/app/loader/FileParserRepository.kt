/*
 * Imports a playlist file: inserts the playlist, turns each UTF-8 line into movie items tagged
 * with the new playlist id, then stores them.
 */
package app.loader

import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import movie.repo.MovieRepository
import util.PlaylistLineHandler

class FileParserRepository(val dao: MovieRepository) {

    suspend fun parseFile(list: MoviesPlayList, filePath: String): Int {
        // Inserted before the file check so the line handler gets its id; the failure branch
        // removes it again.
        val playListId = dao.insertPlayList(list)
        val file = File(filePath)
        val movies = if (file.exists() && file.canRead()) {
            // Parse the playlist file line by line into movie items
            val items = ArrayList<MovieItem>()
            val current = Ref.ObjectRef<MovieItem>()
            current.element = MovieItem()
            val lineHandler = PlaylistLineHandler(current, playListId.toInt(), items)
            file.forEachLine(Charsets.UTF_8, lineHandler)
            items
        } else {
            dao.removeFromPlayList(playListId.toInt())
            throw IllegalStateException("Cannot read this file or file not exist")
        }
        // Runs only after parsing succeeded; an unreadable file throws before any of these calls.
        dao.clearAll()
        dao.markFavorite(playListId.toInt())
        return dao.insertMovies(movies).size
    }
}
