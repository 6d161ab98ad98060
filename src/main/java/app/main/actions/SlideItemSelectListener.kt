/*
 * Dispatches drawer clicks by the action stored in the item's tag. Fixed entries log an event
 * where applicable and navigate to their screen, and rate opens the store listing. Items without a
 * matching tag fall to the playlist branch, which is how the untagged entries from initObservers
 * are handled.
 */
package app.main.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.torvera.mobile.ui.main.MobileMainActivity
import com.shqipvisioniptv.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import drawer.DrawerAction as MenuAction

@Suppress("FunctionName")
internal class SlideItemSelectListener(private val activity: MobileMainActivity) : (View?, IDrawerItem<*>, Int) -> Boolean {
    override fun invoke(view: View?, item: IDrawerItem<*>, position: Int): Boolean {
        // A tag that is missing or not a drawer action becomes null here and is treated as a
        // playlist.
        when (item.tag as? MenuAction) {
            MenuAction.AddPlayList -> {
                activity.logger.logEvent("open playlists", null)
                activity.navigateToDestination(R.id.playListsFragment)
            }
            MenuAction.Favorites -> {
                activity.logger.logEvent("open favorites", null)
                activity.navigateToDestination(R.id.favoritesFragment)
            }
            MenuAction.Settings -> {
                activity.navigateToDestination(R.id.action_open_settings)
            }
            MenuAction.RateApp -> {
                activity.logger.logEvent("rate app", null)
                val appPackageName = activity.getString(R.string.app_package_name)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=$appPackageName")
                // The market URI needs a store app to handle it; if starting it throws, the same
                // intent is retried with the store's web page address.
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    activity.startActivity(intent)
                }
            }
            MenuAction.NoAction -> {

            }
            MenuAction.PlayList, null -> {
                val model = activity.mainViewModel
                // The identifier holds the Int playlist id set in initObservers, so this
                // conversion returns the same id.
                val playlistId = item.identifier.toInt()
                // The repository write runs on the IO dispatcher after setSelectedPlaylistJob's
                // 350 ms wait, while navigation to home happens right away on the calling thread.
                model.viewModelScope.launch(Dispatchers.IO) {
                    setSelectedPlaylistJob(
                        model,
                        playlistId
                    )
                }
                activity.navigateToDestination(R.id.homeFragment)
            }
        }
        // Every branch, including NoAction, reports the click as handled.
        return true
    }
}
