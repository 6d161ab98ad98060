package playlists

import android.view.View
import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog
import com.torvera.mobile.ui.playlists.PlayListsFragment

/** Click listener of the playlists screen; kind 0 is the add button, which opens the add dialog. */
class AddButtonListener(private val fragment: PlayListsFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            AddPlayListBottomDialog().show(fragment.childFragmentManager, "add_playlist")
        }
    }
}
