/*
 * Loads one Google Mobile Ads interstitial and shows it at most once. load keeps the ad when it
 * arrives, show hands it over and clears the slot, and destroy drops it unshown.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import interstitial.MobileInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd as GmsInterstitialAd

class InterstitialAdLoader(private val requestBuilder: AdRequest.Builder) : MobileInterstitialAd() {
    private var ad: GmsInterstitialAd? = null

    override fun load(context: Context, adUnitId: String) {
        GmsInterstitialAd.load(context, adUnitId, requestBuilder.build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: GmsInterstitialAd) {
                ad = interstitialAd
            }
        })
    }

    override fun show(activity: Activity, callback: AdCallback) {
        val loaded = ad ?: return callback.onAdDismissed(false)
        // The slot is cleared before showing, so the same ad is never shown twice and the next
        // show needs a new load.
        ad = null
        loaded.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Closing the ad reports onAdClosed and then onAdDismissed; this class passes false
            // for isClicked in both of its dismiss paths.
            override fun onAdDismissedFullScreenContent() {
                callback.onAdClosed()
                callback.onAdDismissed(false)
            }
        })
        loaded.show(activity)
    }

    override fun destroy() {
        ad = null
    }
}
