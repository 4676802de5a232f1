package app.ui.listeners;

import android.widget.Toast;

import androidx.activity.result.c_2;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.activities.GameActivity;

/**
 * Content callback for the rewarded ad held in billingClient.
 */
public final class GameAdCallback extends c_2 {
    public final GameActivity activity; public GameAdCallback(GameActivity a) { this.activity = a; }
    /**
     * isAdLoaded is set true by GameRewardListener when a reward arrives. If still false here, the
     * "oops" toast appears. A new rewarded ad is always requested.
     */
    @Override public void d() { activity.billingClient = null; if (!activity.isAdLoaded) Toast.makeText(activity, activity.appResources.getString(R.string.oops), Toast.LENGTH_SHORT).show(); activity.loadRewardedAd(); }
    @Override public void f() { activity.billingClient = null; }
    @Override public void h() {}
}
