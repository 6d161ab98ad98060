/*
 * A native ad that is loaded for an ad unit, rendered into list slots and then destroyed.
 */
package ads

import android.content.Context

interface NativeAd : NativeAdRenderer {
    fun load(context: Context, adUnitId: String)
    fun destroy()
}
