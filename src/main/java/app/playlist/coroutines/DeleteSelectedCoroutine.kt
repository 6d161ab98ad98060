/*
 * Deletes the selected playlist ids through the repository, then leaves selection mode; on any
 * exception it only logs, and selection mode is left unchanged.
 */
package app.playlist.coroutines

import android.util.Log
import com.torvera.mobile.ui.playlists.PlayListsViewModel

internal suspend fun deleteSelectedCoroutine(viewModel: PlayListsViewModel) {
    try {
        viewModel.repository.deletePlaylistsByIds(viewModel.selectedIds)
        viewModel.setSelectionMode(false)
    } catch (e: Exception) {
        Log.e("PlayListsViewModel", "deleteSelectedItems: ", e)
    }
}
