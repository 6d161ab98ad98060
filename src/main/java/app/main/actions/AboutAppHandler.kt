/*
 * Drawer profile click handler that closes the drawer and opens the about screen. It builds a
 * LibsBuilder with the app's name and the field names of another module's R.string class, and
 * passes it serialized under the "data" key to the about destination.
 */
package app.main.actions

import android.os.Bundle
import android.view.View
import com.torvera.mobile.ui.main.MobileMainActivity
import com.shqipvisioniptv.player.R
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.util.toStringArray
import com.mikepenz.materialdrawer.model.interfaces.IProfile

@Suppress("FunctionName")
internal class AboutAppHandler(private val activity: MobileMainActivity) : (View, IProfile, Boolean) -> Boolean {
    override fun invoke(view: View, item: IProfile, checked: Boolean): Boolean {
        activity.mainBinding.drawerLayout.closeDrawers()
        val data = LibsBuilder().also {
            it.aboutAppName = activity.getString(R.string.app_name)
            it.fields = com.torvera.mobile.R.string::class.java.fields.toStringArray()
        }
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        activity.getNavController().navigate(R.id.action_about_app, bundle, null)
        return true
    }
}
