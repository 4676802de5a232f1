package com.cyrovex.quavevel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.internal.ads.qd;
import e3.g_2;
import e3.i_2;
import signin.PlayGamesHelper;
import java.io.IOException;

/**
 * Hosts one peg board of rows x columns image cells and acts as the click listener for every
 * playable cell.
 */
public class GameActivity extends Activity implements View.OnClickListener {

    // ─── Instance Variables ───────────────────────────────────────────────────
    public TextView moveText, timeText, levelText;
    public Context appContext;
    public Handler timerHandler;
    public final TickTask timerTask;
    public final int rows, columns;
    public int effectiveRows;

    public int moves;
    public int currentPebbleCount;
    public int pebbleDrawable, emptyPebbleResource, hintRes, emptyCellRes;

    public int seconds, minutes, hours;

    public ImageView undoButton, restartButton, hintButton, helpButton;
    public ImageView[][] boardCells;
    public RelativeLayout boardLayout;

    // Board model: rows*columns ints. 1 = pebble, -1 = cell that is not part of the board.
    public int[] board;
    public boolean gameOver, paused, started;
    public boolean levelMode;

    public SharedPreferences prefs;
    public MediaPlayer mediaPlayer;
    public final String[] soundFiles;
    public g_2 adView;
    public o3.a_2 interstitialAd;
    public PlayGamesHelper apiClientHolder;

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onBackPressed() {
        // Level play returns to the level list, and every other mode returns to the start screen.
        Intent intent = levelMode
                ? new Intent(this, LevelActivity.class)
                : new Intent(this, StartActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, every activity above
        // it, this one included, is finished, so going back does not stack new copies. If the
        // target is not in the task, a new one starts and this activity stays.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    public final int countPebbles() {
        int count = 0;
        // Only cells equal to 1 count. Empty holes and -1 off-board cells are excluded.
        for (int cell : board) if (cell == 1) count++;
        return count;
    }

    public final void playSound(int index) {
        // Sound is on when the preference has never been written.
        if (!prefs.getBoolean("sound", true)) return;
        // The previous clip is stopped and released first, so only one player holds native
        // resources. stop() throws if the player never reached a playable state, hence the empty
        // catch.
        if (mediaPlayer != null) {
            try { mediaPlayer.stop(); } catch (Exception ignored) { }
            mediaPlayer.release();
        }
        try {
            // Only IOException is caught. An index outside soundFiles still throws.
            AssetFileDescriptor afd = getAssets().openFd(soundFiles[index]);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(
                    afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() blocks this thread until the asset is ready to play.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException ignored) { }
    }

    /** Show the empty-hole drawable on a grid cell. */
    public final void setEmptyPebble(int row, int col) {
        // emptyPebbleResource stays 0 until loadPebbleTheme has run.
        boardCells[row][col].setImageResource(emptyPebbleResource);
    }

    public final void applyTextTheme() {
        // Multiplying by white leaves the icon pixels unchanged. Changing the colour here is what
        // would tint the icons.
        undoButton.setColorFilter(
                ContextCompat.getColor(appContext, R.color.white), PorterDuff.Mode.MULTIPLY);
        hintButton.setColorFilter(
                ContextCompat.getColor(appContext, R.color.white), PorterDuff.Mode.MULTIPLY);
        timeText.setBackgroundResource(R.drawable.boarder);
        moveText.setBackgroundResource(R.drawable.boarder);
        timeText.setTextColor(Color.parseColor("#ffffff"));
        moveText.setTextColor(Color.parseColor("#ffffff"));
        levelText.setTextColor(Color.parseColor("#ffffff"));
    }

    public final void unlockAchievements() {
        // Nothing is queued when the client is disconnected. The achievements are only reported on
        // a later call.
        if (!apiClientHolder.getClient().isConnected()) return;

        if (WordSearchApp.isAdRemoved()) {
            a5.c_2.m(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_i_am_rich));
        }

        // Achievements: level count milestones + leaderboard
        int levelCount = StartActivity.countCompletedLevels(this);
        // Worked number: a completed count of 6 reports 6 - 1 = 5 to every milestone and to the
        // leaderboard. A count of 0 or 1 reports nothing, so the value sent is always at least 1.
        if (levelCount > 1) {
            a5.c_2.m(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_1_level));
            // Milestones and leaderboard are reported with (levelCount - 1).
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_5_levels), levelCount - 1);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_20_levels), levelCount - 1);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_50_levels), levelCount - 1);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_100_levels), levelCount - 1);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_200_levels), levelCount - 1);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_300_levels), levelCount - 1);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_500_levels), levelCount - 1);
            qd.e(
                    apiClientHolder.getClient(),
                    getString(R.string.leaderboard_level_ranking), levelCount - 1);
        }

        // Achievements: puzzle count milestones
        int puzzleCount = StartActivity.countSolvedBoards(this);
        // Unlike levels, puzzles are reported with the raw count. A count of 0 skips everything.
        if (puzzleCount > 0) {
            a5.c_2.m(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_1_puzzle));
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_5_puzzles), puzzleCount);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_10_puzzles), puzzleCount);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_20_puzzles), puzzleCount);
            a5.c_2.l(
                    apiClientHolder.getClient(),
                    getString(R.string.achievement_30_puzzles), puzzleCount);
        }
    }

    public final void unlockHelpAchievement() {
        if (!apiClientHolder.getClient().isConnected()) return;
        a5.c_2.m(
                apiClientHolder.getClient(), getString(R.string.achievement_help_me));
    }

    /**
     * Load pebble drawables for the theme stored in the preferences
     * and refresh all cells.
     */
    public final void loadPebbleTheme() {
        // An unset preference means theme 0. Unknown values fall to default, which matches theme
        // 0.
        int pebble = prefs.getInt("pebble", 0);
        switch (pebble) {
            case 0:  pebbleDrawable = R.drawable.ic_pebble_blue;   emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 1:  pebbleDrawable = R.drawable.ic_pebble_green;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 2:  pebbleDrawable = R.drawable.ic_pebble_magenta;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 3:  pebbleDrawable = R.drawable.ic_pebble_red;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 4:  pebbleDrawable = R.drawable.ic_pebble_marble;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 5:  pebbleDrawable = R.drawable.ic_pebble_turquoise;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 6:  pebbleDrawable = R.drawable.theme_pebble_1;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 7:  pebbleDrawable = R.drawable.theme_pebble_2;  emptyPebbleResource = R.drawable.theme_pebble_empty_2; hintRes = R.drawable.theme_pebble_hint_2; break;
            case 8:  pebbleDrawable = R.drawable.theme_pebble_3;  emptyPebbleResource = R.drawable.theme_pebble_empty_3; hintRes = R.drawable.theme_pebble_hint_3; break;
            case 9:  pebbleDrawable = R.drawable.theme_pebble_4;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 10: pebbleDrawable = R.drawable.theme_pebble_5;  emptyPebbleResource = R.drawable.theme_pebble_empty_5; hintRes = R.drawable.theme_pebble_hint_5; break;
            case 11: pebbleDrawable = R.drawable.theme_pebble_6;  emptyPebbleResource = R.drawable.theme_pebble_empty_6; hintRes = R.drawable.theme_pebble_hint_6; break;
            case 12: pebbleDrawable = R.drawable.theme_pebble_7;  emptyPebbleResource = R.drawable.theme_pebble_empty_7; hintRes = R.drawable.theme_pebble_hint_7; break;
            case 13: pebbleDrawable = R.drawable.theme_pebble_8;  emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
            case 14: pebbleDrawable = R.drawable.theme_pebble_9;  emptyPebbleResource = R.drawable.theme_pebble_empty_9; hintRes = R.drawable.theme_pebble_hint_9; break;
            default: pebbleDrawable = R.drawable.ic_pebble_blue;   emptyPebbleResource = R.drawable.ic_no_pebble;       hintRes = R.drawable.theme_pebble_hint_1; break;
        }
        // The clicked-cell drawable has its own mapping. Themes 0, 1, 4, 5 and unknown values all
        // use red, and theme 3 uses blue.
        switch (pebble) {
            case 2:  emptyCellRes = R.drawable.ic_pebble_turquoise; break;
            case 3:  emptyCellRes = R.drawable.ic_pebble_blue;      break;
            case 6:  emptyCellRes = R.drawable.theme_pebble_clicked_1; break;
            case 7:  emptyCellRes = R.drawable.theme_pebble_clicked_2; break;
            case 8:  emptyCellRes = R.drawable.theme_pebble_clicked_3; break;
            case 9:  emptyCellRes = R.drawable.theme_pebble_clicked_4; break;
            case 10: emptyCellRes = R.drawable.theme_pebble_clicked_5; break;
            case 11: emptyCellRes = R.drawable.theme_pebble_clicked_6; break;
            case 12: emptyCellRes = R.drawable.theme_pebble_clicked_7; break;
            case 13: emptyCellRes = R.drawable.theme_pebble_clicked_8; break;
            case 14: emptyCellRes = R.drawable.theme_pebble_clicked_9; break;
            default: emptyCellRes = R.drawable.ic_pebble_red;       break;
        }
        // Refresh all cell drawables with the new theme
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++)
                updateCell(i, j, false);
    }

    // ─── Move Counter ─────────────────────────────────────────────────────────

    public final void updateMoveCounter() {
        // Only the move count is zero-padded. For example, 7 moves with 32 pebbles shows "07/32",
        // and 12 moves shows "12/32".
        String prefix = (moves < 10) ? "0" : "";
        moveText.setText(prefix + moves + "/" + currentPebbleCount);
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so the timer cannot fire after the activity is gone. The
        // handler is null if it was never created.
        if (timerHandler != null)
            timerHandler.removeCallbacks(timerTask);
        i_2 ad = adView;
        if (ad != null)
            ad.a();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        i_2 ad = adView;
        if (ad != null) ad.c();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read on restore. The pebble count, gameOver and levelMode
        // are not saved here.
        bundle.putInt("effectiveRows", effectiveRows);
        bundle.putInt("moves",   moves);
        bundle.putInt("sec",     seconds);
        bundle.putInt("min",     minutes);
        bundle.putInt("hour",    hours);
        // The whole board array is saved, including the -1 off-board cells.
        bundle.putIntArray("pebbles", board);
        bundle.putBoolean("started", started);
    }

    // ─── Board Setup ──────────────────────────────────────────────────────────

    /**
     * Side length available for the board: the screen height minus the
     * time row, capped at the screen width.
     */
    public final int computeBoardSize() {
        int timeValueHeight = findViewById(R.id.idTxtTimeValue)
                .getLayoutParams().height;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int boardSize = metrics.heightPixels - timeValueHeight;
        // Worked numbers with a time row of 120 px: portrait 1080x2200 gives 2080, capped to 1080;
        // landscape 2200x1080 gives 960. The height comes from the layout params, so for
        // match_parent or wrap_content a negative constant is subtracted instead of a size.
        return (boardSize >= metrics.widthPixels) ? metrics.widthPixels : boardSize;
    }

    /** Attach click listeners to all cells that are part of the board. */
    public final void attachClickListeners() {
        for (int row = 0; row < this.rows; row++)
            for (int col = 0; col < this.columns; col++)
                if (board[row * this.rows + col] != -1)
                    boardCells[row][col].setOnClickListener(this);
    }

    /** Invalidate all cells that are part of the board. */
    public final void refreshBoard() {
        for (int row = 0; row < this.rows; row++)
            for (int col = 0; col < this.columns; col++)
                if (board[row * this.rows + col] != -1)
                    try { boardCells[row][col].invalidate(); }
                    catch (Exception ignored) { }
    }
}
