/*
 * Observer whose kind decides what it receives. With 0 it gets the drawer's playlist list and
 * rebuilds the drawer through initObservers on the main thread. With any other kind it gets the
 * current playlist and points the view model's filters at it. Null values are ignored in both
 * cases.
 */
package app.main.actions

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.main.MobileMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal class PlaylistCallback(
    private val activity: MobileMainActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val playlists = value as List<MenuPlayListItem>?
                if (playlists != null) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        initObservers(playlists, activity)
                    }
                }
            }
            else -> {
                val playlist = value as MoviesPlayList?
                if (playlist != null) {
                    val model = activity.mainViewModel
                    val id = playlist.id
                    val current = model.filters.value
                    // switch the filters to the newly selected playlist and reset the text filter
                    if (current == null || current.id != id) {
                        model.filters.value = model.filters.value?.copy(id, "")
                    }
                }
            }
        }
    }
}
