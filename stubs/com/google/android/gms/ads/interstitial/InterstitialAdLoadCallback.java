// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the stand-in load never fails).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
