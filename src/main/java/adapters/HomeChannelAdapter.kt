package adapters

import ads.NativeAd
import channels.AdAwareAdapter
import com.torvera.data.model.MovieItem

/** The channel grid; its ad slots show the screen's native ad. */
class HomeChannelAdapter(
    clickListener: (MovieItem) -> Unit,
    longClickListener: (MovieItem) -> Unit
) : AdAwareAdapter<AdAwareAdapter.NativeAdViewHolder>(clickListener, longClickListener) {

    var nativeAd: NativeAd?
        get() = adRenderer as? NativeAd
        set(value) {
            adRenderer = value
        }
}
