/*
 * A banner that is loaded, attached to a container, and follows the host's pause, resume and
 * destroy calls.
 */
package ads

import android.content.Context
import android.widget.FrameLayout

interface BannerAd {
    fun load(context: Context, adUnitId: String)
    fun attach(container: FrameLayout)
    fun destroy()
    fun onPause()
    fun onResume()
}
