package ads

/** What happened to an interstitial that was asked to show. */
interface AdCallback {
    fun onAdFailed(e: Exception)
    fun onAdClosed()
    fun onAdDismissed(isClicked: Boolean)
}
