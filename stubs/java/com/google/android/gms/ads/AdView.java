// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads), an ad service that
// can't be had here: a plain banner that names its ad unit once loaded, dimmed while paused.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize mAdSize;
    private String mAdUnitId;
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public AdSize getAdSize() {
        return mAdSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // An unset size or unit shows as null, where the library's loadAd throws instead.
        setText("Ad " + mAdSize + ": " + mAdUnitId);
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    public void resume() {
        setEnabled(true);
    }

    public void pause() {
        setEnabled(false);
    }

    public void destroy() {
        setText(null);
    }
}
