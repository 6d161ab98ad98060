package common

import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** A long press on a channel of the player's list marks it favourite, or unmarks it. */
class PlayMovieJob(
    private val viewModel: PlayerViewModel,
    private val item: MovieItem
) : suspend (CoroutineScope) -> Unit {

    /** A copy is toggled: the shown row keeps its old state until the list reloads and rebinds it. */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.toggleFavorite(item.copy())
    }
}
