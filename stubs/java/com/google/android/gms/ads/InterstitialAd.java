// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads), an ad service
// that can't be had here: a load succeeds at once, and show() opens the ad and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mLoaded = true;
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            // This needs a listener set, while the library shows without one.
            mAdListener.onAdOpened();
            mAdListener.onAdClosed();
        }
    }
}
