// Compile-only stand-in for the ads SDK's interstitial loader used by ads/interstitial/InterstitialLoadTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.interstitial.LoadCallback;

public final class InterstitialAdLoader {
    public InterstitialAdLoader(Context context, String adUnitId) {
    }

    /** There is no ad server here; the app's interstitials come from com.google.android.gms.ads.interstitial.InterstitialAd. */
    public void load(Object requestData, LoadCallback callback) {
        throw new UnsupportedOperationException("no ad server");
    }
}
