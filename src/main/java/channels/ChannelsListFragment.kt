/*
 * Base fragment for channel lists that adds an options menu with a search field and a Facebook
 * button. Both typed and submitted search text go through onSearchQueryChanged, which by default
 * passes a non-null string to the subclass's onQueryTextChange. The button is wired to a
 * FacebookClickListener that is given this fragment.
 */
package channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.shqipvisioniptv.player.R
import listeners.FacebookClickListener

abstract class ChannelsListFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null queries become empty strings, so subclasses never receive null.
     */
    open fun onSearchQueryChanged(query: String?) = onQueryTextChange(query.orEmpty())
    open fun onRefresh() = Unit
    abstract fun onQueryTextChange(text: String)
    abstract fun onFacebookClick()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so neither the
        // search field nor the button would be wired.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channels_list_menu, menu)
        (menu.findItem(R.id.app_bar_search).actionView as SearchView).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning true marks the event as handled, so the SearchView skips its default
                // submit action.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    onSearchQueryChanged(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    onSearchQueryChanged(newText)
                    return true
                }

            })
        // The safe calls skip wiring when the menu item has no action view, or when that view has
        // no button.
        menu.findItem(R.id.action_open_facebook).actionView?.findViewById<Button>(R.id.fb_button)?.setOnClickListener(
            FacebookClickListener(this)
        )
    }
}
