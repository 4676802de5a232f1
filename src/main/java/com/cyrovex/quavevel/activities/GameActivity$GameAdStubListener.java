package com.cyrovex.quavevel.activities;

import signin.SignInCallback;

/**
 * Sign-in callback that ignores both success and failure.
 */
public final class GameActivity$GameAdStubListener implements SignInCallback {
    @Override
    public final void onSignInSucceeded() {
    }

    @Override
    public final void onSignInFailed() {
    }
}
