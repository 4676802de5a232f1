package com.cyrovex.quavevel.activities;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Implements OnInitializationCompleteListener with an empty onInitializationComplete(), so the event is ignored.
 */
public final class MainActivity$MainNoOpListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
    }
}
