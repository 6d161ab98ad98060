package common

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.mikepenz.materialdrawer.util.getDrawerItem
import com.shqipvisioniptv.player.R
import com.torvera.mobile.ui.main.MobileMainActivity
import drawer.DrawerAction

/**
 * Keeps the drawer's selection on the entry of the screen shown: Favorites and the playlists
 * screen have their own entries, every other screen belongs to the current playlist.
 */
class DestinationChangedListener(private val activity: MobileMainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val slider = activity.mainBinding.slider
        val item = when (destination.id) {
            R.id.favoritesFragment -> slider.getDrawerItem(DrawerAction.Favorites as Any)
            R.id.playListsFragment -> slider.getDrawerItem(DrawerAction.AddPlayList as Any)
            else -> activity.mainViewModel.history.value?.let { slider.getDrawerItem(it.id.toLong()) }
        }
        if (item != null && !item.isSelected) {
            slider.selectExtension.deselect()
            slider.setSelection(item.identifier, false)
        }
    }
}
