package com.cyrovex.quavevel;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize in WordSearchApp.onCreate and MainActivity.onCreate; onInitializationComplete() does nothing.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
