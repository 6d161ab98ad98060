/*
 * Wraps one Google Mobile Ads AdView. load creates the view and requests an ad, attach adds it to
 * a container, and pause, resume and destroy pass through to it until destroy drops it.
 */
package banner

import android.content.Context
import android.widget.FrameLayout
import ads.BannerAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class BannerAdLoader(private val requestBuilder: AdRequest.Builder) : BannerAd {
    private var adView: AdView? = null

    override fun load(context: Context, adUnitId: String) {
        adView = AdView(context).apply {
            setAdUnitId(adUnitId)
            loadAd(requestBuilder.build())
        }
    }

    override fun attach(container: FrameLayout) {
        // Before load, or after destroy, nothing is added.
        adView?.let { container.addView(it) }
    }

    override fun destroy() {
        adView?.destroy()
        adView = null
    }

    override fun onPause() {
        adView?.pause()
    }

    override fun onResume() {
        adView?.resume()
    }
}
