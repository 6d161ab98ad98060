// Stand-in for Google Mobile Ads' banner AdView: a grey box reading "Ad", nothing is loaded remotely.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }

    /**
     * Empty here, unlike the Google Mobile Ads AdView, whose pause() pauses the ad's ongoing
     * activity.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setText(null);
    }
}
