// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback / RewardedAdLoadCallback: the answer to a full-screen ad load.
package ads.interstitial;

import com.google.android.gms.ads.AdError;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdError error);
}
