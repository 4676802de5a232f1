// Compile-only stand-in for the ads SDK's query-info request used by ads/interstitial/InterstitialLoadTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adconfig.AdUnitConfig;

public final class ConfigRequest {
    public ConfigRequest(Context context, AdUnitConfig unitConfig, Object requestData) {
    }

    /** There is no ad server here to ask. */
    public void execute(ResultCallback callback) {
        throw new UnsupportedOperationException("no ad server");
    }
}
