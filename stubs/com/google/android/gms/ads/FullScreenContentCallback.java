// Stand-in for Google Mobile Ads' FullScreenContentCallback (only the dismissal is reported).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
