// Compile-only stand-in for the ads SDK's query-info callback used by ads/interstitial/InterstitialLoadTask.
package com.google.android.gms.internal.ads;

public interface ResultCallback {}
