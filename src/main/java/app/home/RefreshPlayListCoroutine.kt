/*
 * Suspending extension that deletes the fragment's current history playlist from the repository by
 * id, then navigates along actionParseUri with a copy of that playlist under the "playList" key.
 */
package app.home

import android.os.Bundle
import androidx.collection.arraySetOf
import androidx.navigation.fragment.findNavController
import com.torvera.mobile.ui.home.CategoriesFragment
import com.shqipvisioniptv.player.R

suspend fun CategoriesFragment.refreshPlayList() {
    // Null history means there is nothing to refresh.
    val playList = viewModel.history.value
    if (playList == null) return
    viewModel.repository.deletePlaylistsByIds(arraySetOf(playList.id))

    findNavController().navigate(
        R.id.actionParseUri, Bundle().apply {
            // The copy carries id 0 instead of the deleted id.
            putSerializable("playList", playList.copy(id = 0))
        }
    )
}
