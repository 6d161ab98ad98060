package app.playlist.coroutines

import androidx.navigation.fragment.findNavController
import com.torvera.mobile.ui.playlists.PlayListsFragment
import com.shqipvisioniptv.player.R

internal suspend fun playlistClickCoroutine(
    fragment: PlayListsFragment,
    playListIndex: Int
) {
    // Select the playlist, then navigate
    fragment.viewModel.playlistRepository.setCurrentPlaylist(playListIndex)
    // Navigation runs only after setCurrentPlaylist returns, so the categories screen opens on
    // that playlist.
    fragment.findNavController()
        .navigate(R.id.categoriesFragment)
}
