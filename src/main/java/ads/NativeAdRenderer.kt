package ads

import android.widget.FrameLayout

/** Fills an ad slot of a list. */
interface NativeAdRenderer {
    fun render(container: FrameLayout)
}
