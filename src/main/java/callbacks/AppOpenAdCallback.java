package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.cyrovex.quavevel.AppOpenManager;

/**
 * Marks the app-open ad as showing while it is on screen; once dismissed, drops it and loads the
 * next one.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
