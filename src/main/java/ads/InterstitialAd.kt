package ads

import android.app.Activity
import android.content.Context
import interstitial.MobileInterstitialAd

interface InterstitialAd {
    var listener: MobileInterstitialAd.Listener?
    fun load(context: Context, adUnitId: String)

    /** Always ends in [AdCallback.onAdDismissed]; without a loaded ad it comes at once, not clicked. */
    fun show(activity: Activity, callback: AdCallback)
    fun destroy()
}
