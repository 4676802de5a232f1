package com.cyrovex.quavevel.activities;

import signin.SignInCallback;

/**
 * Sign-in callback that ignores both success and failure.
 */
public final class MainActivity$MainAdStubListener implements SignInCallback {
    @Override
    public final void onSignInFailed() {

    }

    @Override
    public final void onSignInSucceeded() {

    }
}
