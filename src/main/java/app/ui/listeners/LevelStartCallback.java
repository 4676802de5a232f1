package app.ui.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cyrovex.quavevel.WordSearchApp;
import com.cyrovex.quavevel.activities.GameActivity;
import com.cyrovex.quavevel.activities.MainActivity;
import dialogs.MessageDialog;

/**
 * Handles the share, next-level and replay actions of the level result dialog. boardPath is used
 * only for sharing.
 */
public final class LevelStartCallback extends MessageDialog.ButtonCallback {
    public final GameActivity activity;
    public final String boardPath;

    public LevelStartCallback(GameActivity activity, String boardPath) {
        this.activity = activity;
        this.boardPath = boardPath;
    }

    @Override
    public final void onNeutral(MessageDialog dialog) {
        // Without WRITE_EXTERNAL_STORAGE granted, a long toast reports the refusal first; the result
        // is shared once either way.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
        }
        activity.shareResult(boardPath);

        // Exceptions from dismiss are ignored, so a dialog that cannot be dismissed does not stop
        // the callback.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNegative(MessageDialog dialog) {

        // With ads enabled, the interstitial is shown first and the callback opens the next board
        if (!WordSearchApp.isAdRemoved() && activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new BoardStartCallback(this));
            activity.interstitialAd.show(activity);
        } else {
            Intent level = new Intent(activity, GameActivity.class);
            // The next board is the current number plus one: finishing board 4 opens board 5.
            level.putExtra("BoardId", activity.levelNumber + 1);


            int nextLevelId = activity.levelNumber + 1;
            // is_diagonal is true only when the next board id is in MainActivity.specialBoardIds.
            boolean isDiagonal = MainActivity.specialBoardIds.contains(nextLevelId);
            level.putExtra("is_diagonal", isDiagonal);

            level.putExtra("is_level", false);
            // CLEAR_TOP removes activities above an existing GameActivity in the task instead of
            // stacking another on top.
            level.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(level);
        }
    }

    @Override
    public final void onPositive(final MessageDialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        // Cleared on both paths, before any ad is shown or the board is reset.
        activity.isAnimating = false;

        if (!WordSearchApp.isAdRemoved() && activity.interstitialAd != null) {
            // Both callbacks drop interstitialAd so the ad just shown is not shown again and reset the
            // board; a failed show also requests a new interstitial.
            activity.interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    activity.interstitialAd = null;
                    activity.resetGame();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent() {
                    onAdDismissedFullScreenContent();
                    activity.loadInterstitialAd();
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                }
            });
            activity.interstitialAd.show(activity);
        } else {
            activity.resetGame();
        }
    }
}
