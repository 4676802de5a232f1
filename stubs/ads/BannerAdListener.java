// Stand-in for Google Mobile Ads' AdListener: banner events; the app's listeners override what they need.
package ads;

import com.google.android.gms.ads.AdError;

public abstract class BannerAdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
