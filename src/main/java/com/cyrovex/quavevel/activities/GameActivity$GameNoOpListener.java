package com.cyrovex.quavevel.activities;

import j3.b_2;

/**
 * Implements b_2 with an empty a(), so the event is ignored.
 */
public final class GameActivity$GameNoOpListener implements b_2 {
    @Override
    public final void a() {
    }
}
