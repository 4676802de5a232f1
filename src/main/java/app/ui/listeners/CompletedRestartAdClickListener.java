package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyrovex.quavevel.WordSearchApp;
import com.cyrovex.quavevel.activities.GameActivity;

/**
 * Resets the game from the completed-level dialog, showing an interstitial first unless ads are
 * removed or none is loaded.
 */
public final class CompletedRestartAdClickListener implements View.OnClickListener {
    public final GameActivity activity; public final Dialog dialog;
    public CompletedRestartAdClickListener(GameActivity a, Dialog d) { activity = a; dialog = d; }
    @Override public void onClick(View v) {
        if (!WordSearchApp.isAdRemoved() && activity.interstitialAd != null) {
            // The callback is set before show() so it is in place while the ad runs. Both
            // non-empty overrides null interstitialAd, so later clicks take the else branch until
            // another ad is assigned.
            activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override public void onAdDismissedFullScreenContent() { activity.interstitialAd = null; activity.resetGame(); if (dialog != null && dialog.isShowing()) dialog.dismiss(); }
                @Override public void onAdFailedToShowFullScreenContent() { onAdDismissedFullScreenContent(); activity.loadInterstitialAd(); }
                @Override public void onAdShowedFullScreenContent() {}
            });
            activity.interstitialAd.show(activity);
        } else { activity.resetGame(); if (dialog != null && dialog.isShowing()) dialog.dismiss(); }
    }
}
