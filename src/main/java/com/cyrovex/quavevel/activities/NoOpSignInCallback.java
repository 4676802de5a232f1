/*
 * Empty sign-in callback that LevelActivity installs, so sign-in outcomes trigger nothing.
 */
package com.cyrovex.quavevel.activities;

import signin.SignInCallback;

public final class NoOpSignInCallback implements SignInCallback {
    @Override
    public final void onSignInFailed() {

    }

    @Override
    public final void onSignInSucceeded() {

    }
}
