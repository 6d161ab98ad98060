// Stand-in for materialdrawer-nav's MaterialDrawerSliderView.setupWithNavController (com.mikepenz:materialdrawer-nav, not served).
package com.mikepenz.materialdrawer.util

import android.view.View
import androidx.navigation.NavController
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 * An entry whose tag is a destination or action id of the graph navigates there and closes the
 * drawer; any other entry goes to [fallBackListener] (whose result is not returned, so the slider
 * closes the drawer itself). A destination change selects the entry tagged with its id.
 */
fun MaterialDrawerSliderView.setupWithNavController(
    navController: NavController,
    fallBackListener: ((v: View?, item: IDrawerItem<*>, position: Int) -> Boolean)? = null,
) {
    onDrawerItemClickListener = { v, item, position ->
        val target = item.tag as? Int
        val success = target != null &&
            (navController.graph.findNode(target) != null || navController.currentDestination?.getAction(target) != null)
        if (success) {
            navController.navigate(target!!)
            drawerLayout?.closeDrawer(this)
        } else {
            fallBackListener?.invoke(v, item, position)
        }
        success
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        getDrawerItem(destination.id as Any)?.let {
            selectExtension.deselect()
            setSelection(it.identifier, false)
        }
    }
}
