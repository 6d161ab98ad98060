/*
 * Waits 350 ms, then makes the playlist current only if the filters are not already on it.
 */
package app.main.actions

import com.torvera.mobile.ui.main.MainViewModel
import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal suspend fun setSelectedPlaylistJob(model: MainViewModel, playlistId: Int) {
    delay(350)
    if (model.filters.value?.id != playlistId)
        model.repository.setCurrentPlaylist(playlistId)
}
