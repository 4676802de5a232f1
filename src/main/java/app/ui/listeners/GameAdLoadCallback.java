package app.ui.listeners;

import android.widget.Toast;

import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.activities.GameActivity;
import dialogs.ChoiceDialog;

/**
 * Confirm and cancel handler for the rewarded-ad prompt.
 */
public final class GameAdLoadCallback extends ChoiceDialog.Callback {
    public final GameActivity activity; public GameAdLoadCallback(GameActivity a) { this.activity = a; }
    @Override public void onCancel(ChoiceDialog progressDialog) { try { progressDialog.dismiss(); } catch (Exception ignored) {} }
    @Override public void onConfirm(ChoiceDialog progressDialog) {
        // When billingClient is null, shows the "faileds" toast and requests a new rewarded ad for
        // the next attempt.
        if (activity.billingClient != null) { activity.billingClient.setContentCallback(new GameAdCallback(activity)); activity.billingClient.show(activity, new GameRewardListener(activity)); }
        else { Toast.makeText(activity, activity.appResources.getString(R.string.faileds), Toast.LENGTH_SHORT).show(); activity.loadRewardedAd(); }
        // Any exception from dismiss() is swallowed, so confirm always finishes.
        try { progressDialog.dismiss(); } catch (Exception ignored) {}
    }
}
