package app.main.actions

import android.os.Bundle
import android.view.View
import com.torvera.mobile.ui.main.MobileMainActivity
import com.shqipvisioniptv.player.R

@Suppress("FunctionName")
internal class AboutAppHandler(private val activity: MobileMainActivity) : (View, pd.f_2, Boolean) -> Boolean {
    /**
     * Closes the drawer, opens the about screen with the app name passed under "data", and reports
     * the click as handled.
     */
    override fun invoke(view: View, item: pd.f_2, checked: Boolean): Boolean {
        activity.mainBinding2.drawerLayout.d(false)
        val data = sc.b_2().also {
            it.q = activity.getString(R.string.app_name)
            it.m = androidx.appcompat.widget.a_2.o(com.torvera.mobile.R.string::class.java.fields)
        }
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        activity.navController.navigate(R.id.action_about_app, bundle, null)
        return true
    }
}
