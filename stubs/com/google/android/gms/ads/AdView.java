/* Stand-in for the ad SDK (no registry serves it): only what Eng calls; it shows no real ads and calls no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The banner: a plain grey box with the word "Ad", of the size set. */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setWidth((int) (adSize.getWidth() * density));
        setHeight((int) (adSize.getHeight() * density));
    }

    public void loadAd(AdRequest adRequest) {
    }
}
