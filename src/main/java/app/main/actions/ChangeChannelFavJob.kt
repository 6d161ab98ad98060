/*
 * Hands the item to the repository to toggle its favorite state, from a coroutine.
 */
package app.main.actions

import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.main.MainViewModel

@Suppress("FunctionName")
internal suspend fun changeChannelFavJob(model: MainViewModel, item: MovieItem) {
    model.repository.toggleFavorite(item)
}
