package app.playlist.coroutines

import androidx.navigation.fragment.findNavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torvera.mobile.ui.playlists.PlayListsFragment
import com.shqipvisioniptv.player.R

internal suspend fun playlistClickCoroutine(
    fragment: PlayListsFragment,
    playlistId: Int
) {
    // Select the playlist, then navigate
    fragment.viewModel.repository.setCurrentPlaylist(playlistId)
    // Navigation runs only after setCurrentPlaylist returns, so the categories screen opens on
    // that playlist.
    fragment.findNavController()
        .navigate(R.id.categoriesFragment)
}

/**
 * [playlistClickCoroutine] as the block PlayListsFragment launches. The continuation argument is
 * the completion a compiled suspend lambda takes; the launching scope supplies its own.
 */
internal class PlaylistClickCoroutine(
    private val fragment: PlayListsFragment,
    private val playlistId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        playlistClickCoroutine(fragment, playlistId)
}
