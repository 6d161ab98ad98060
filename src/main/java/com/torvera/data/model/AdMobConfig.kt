package com.torvera.data.model

/** Ad unit ids of the remote config. */
data class AdMobConfig(
    var bannerId: String? = null,
    var interstitialId: String? = null,
    var rewardedId: String? = null,
    var nativeId: String? = null,
)
