package ads

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView

/** Each ad slot gets its own ad view once an ad unit has been loaded. */
class NativeAdLoader(private val requestBuilder: AdRequest.Builder) : NativeAd {
    private var request: AdRequest? = null

    override fun load(context: Context, adUnitId: String) {
        request = requestBuilder.build()
    }

    override fun render(container: FrameLayout) {
        container.removeAllViews()
        if (request != null) container.addView(NativeAdView(container.context))
    }

    override fun destroy() {
        request = null
    }
}
