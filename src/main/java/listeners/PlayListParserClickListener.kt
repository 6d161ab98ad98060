package listeners

import android.view.View
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity

/** The retry button: hides itself and parses the playlist again. */
class PlayListParserClickListener(private val activity: PlayListParserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
        activity.parse()
    }
}
