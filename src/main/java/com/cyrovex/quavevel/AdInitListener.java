package com.cyrovex.quavevel;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize in the onCreate of WordSearchApp, MainActivity and GameActivity; onInitializationComplete() does nothing.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
