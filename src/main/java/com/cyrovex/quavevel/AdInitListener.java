package com.cyrovex.quavevel;

import j3.b_2;

/**
 * Passed to MobileAds.initialize in WordSearchApp.onCreate and MainActivity.onCreate; a() does nothing.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
