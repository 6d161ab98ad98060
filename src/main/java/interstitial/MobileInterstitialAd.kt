package interstitial

import ads.InterstitialAd

/** An interstitial whose owner can be told about it; the owner is cleared when it stops. */
abstract class MobileInterstitialAd : InterstitialAd {
    interface Listener

    override var listener: Listener? = null
}
