package app.ui.listeners;

import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.activities.GameActivity;

/**
 * Content callback for the rewarded ad held in rewardedAd.
 */
public final class GameAdCallback extends FullScreenContentCallback {
    public final GameActivity activity; public GameAdCallback(GameActivity a) { this.activity = a; }
    /**
     * rewardEarned is set true by GameRewardListener when a reward arrives. If still false here, the
     * "oops" toast appears. A new rewarded ad is always requested.
     */
    @Override public void onAdDismissedFullScreenContent() { activity.rewardedAd = null; if (!activity.rewardEarned) Toast.makeText(activity, activity.appResources.getString(R.string.oops), Toast.LENGTH_SHORT).show(); activity.loadRewardedAd(); }
    @Override public void onAdFailedToShowFullScreenContent() { activity.rewardedAd = null; }
    @Override public void onAdShowedFullScreenContent() {}
}
