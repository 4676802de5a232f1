package app.ui.listeners;

import android.content.Intent;

import com.cyrovex.quavevel.activities.GameActivity;
import com.cyrovex.quavevel.activities.MainActivity;

/**
 * Callback that reacts to the interstitial held by owner.activity. Each override that acts first
 * clears interstitialAd so the same instance is never reused.
 */
public final class BoardStartCallback extends com.google.android.gms.ads.FullScreenContentCallback {
            public final LevelStartCallback owner;

            @Override
            public final void onAdShowedFullScreenContent() {
            }

            @Override
            public final void onAdFailedToShowFullScreenContent() {
                // Opens the next board as after a dismissed ad, which also drops the spent
                // interstitial, so loadInterstitialAd starts from an empty slot.
                onAdDismissedFullScreenContent();
                owner.activity.loadInterstitialAd();
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                // Clears the interstitial before leaving, so this screen no longer holds it.
                owner.activity.interstitialAd = null;
                // Restart the game screen on the next board
                Intent intent;
                intent = new Intent(owner.activity, GameActivity.class);
                // Always opens the board after the current one, e.g. levelNumber 3 opens board 4. No
                // upper bound is checked here.
                intent.putExtra("BoardId", owner.activity.levelNumber + 1);
                // The flag is true only when the next board id is listed in
                // MainActivity.specialBoardIds.
                intent.putExtra("is_diagonal", MainActivity.specialBoardIds.contains(owner.activity.levelNumber + 1));
                intent.putExtra("is_level", false);
                // If a GameActivity is already in the task, the activities above it are removed
                // instead of stacking another screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
            }

    public BoardStartCallback(LevelStartCallback owner) {
        super();
        this.owner = owner;
    }
}
