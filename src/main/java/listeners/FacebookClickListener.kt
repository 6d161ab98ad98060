/*
 * Sends every click on its view to the fragment's onFacebookClick.
 */
package listeners

import android.view.View
import channels.ChannelsListFragment

class FacebookClickListener(private val fragment: ChannelsListFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onFacebookClick()
}
