// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when MobileAds.initialize is done (without the InitializationStatus argument, which the app does not read).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
