// Stand-in for outside library code used by the app/config internals, and for Google Mobile Ads'
// NativeAdView in the channel grid: a grey box reading "Ad", nothing is loaded remotely.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    public app.di.nr n;

    public NativeAdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
