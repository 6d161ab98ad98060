package util

import com.torvera.data.model.MovieItem
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Reads an M3U playlist line by line: an `#EXTINF` line gives the title (after the first comma
 * outside quotes), `tvg-logo` and `group-title` of the next channel, and the following stream URL
 * line completes it as a MovieItem of the playlist. Other `#` lines and blank lines are skipped.
 */
class PlaylistLineHandler(
    private val current: Ref.ObjectRef<MovieItem>,
    private val playlistId: Int,
    private val items: ArrayList<MovieItem>,
) : (String) -> Unit {

    override fun invoke(line: String) {
        val text = line.trim()
        if (text.startsWith("#EXTINF", ignoreCase = true)) {
            var quoted = false
            val comma = text.indices.firstOrNull { i ->
                if (text[i] == '"') quoted = !quoted
                text[i] == ',' && !quoted
            } ?: text.length
            val attributes = ATTRIBUTE.findAll(text.substring(0, comma))
                .associate { it.groupValues[1].lowercase() to it.groupValues[2] }
            current.element.title = text.substring(minOf(comma + 1, text.length)).trim()
            current.element.thumbnail = attributes["tvg-logo"]
            current.element.categorie = attributes["group-title"]?.takeUnless { it.isBlank() }
        } else if (text.isNotEmpty() && !text.startsWith("#")) {
            current.element.sourceUrl = text
            current.element.listId = playlistId
            items.add(current.element)
            current.element = MovieItem()
        }
    }

    private companion object {
        val ATTRIBUTE = Regex("([\\w-]+)=\"([^\"]*)\"")
    }
}
