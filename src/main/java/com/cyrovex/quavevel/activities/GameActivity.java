/*
 * Runs one peg solitaire game on a fixed 9 by 9 grid of peg views and slot views, with the flat
 * int array board, read at stride 9, as the model. onCreate loads the layout from the intent's
 * board number or from saved state, sizes the views, builds the slide animations and starts
 * billing, ads and a stored solution lookup. onClick selects pegs, checks jumps with
 * getMoveDirection, updates board and views, records each Move for undo and tests whether any jump
 * remains. When the game ends it sets paused, and the next tick of timerTask saves the score and
 * shows the result dialog.
 */
package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.AcknowledgeParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.cyrovex.quavevel.AdInitListener;
import com.cyrovex.quavevel.GetterSetter.MovePoint;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.interstitial.LoadCallback;
import app.board.BoardType;
import app.board.Move;
import app.quavevel.data.EncodedTable;
import app.quavevel.data.LocaleHelper;
import app.quavevel.data.PuzzleStore;
import app.quavevel.data.SolutionCodec;
import app.quavevel.data.SolutionParser;
import app.ui.listeners.AchievementMainClickListener;
import app.ui.listeners.BoardCellClearTask;
import app.ui.listeners.ChangeLanguageClickListener;
import app.ui.listeners.CompletedRestartAdClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.GameActivityDismissListener;
import app.ui.listeners.GameBannerAdListener;
import app.ui.listeners.GameDialogCallback;
import app.ui.listeners.GameExitToStartListener;
import app.ui.listeners.GameRestartAdClickListener;
import app.ui.listeners.GameToLevelListener;
import app.ui.listeners.LevelStartCallback;
import app.ui.listeners.LevelStartClickListener;
import app.ui.listeners.NextLevelClickListener;
import app.ui.listeners.PebbleFiveListener;
import app.ui.listeners.PebbleFourListener;
import app.ui.listeners.PebbleOneListener;
import app.ui.listeners.PebbleThreeListener;
import app.ui.listeners.PebbleTwoListener;
import app.ui.listeners.PebbleZeroListener;
import app.ui.listeners.RankMainClickListener;
import app.ui.listeners.RemoveSolvedLevelCallback;
import app.ui.listeners.RewardedAdPromptCallback;
import app.ui.listeners.SignInOutClickListener;
import app.ui.listeners.SolutionRequestCallback;
import app.ui.listeners.SoundToggleClickListener;
import app.ui.listeners.TimerToggleClickListener;
import dialogs.MessageDialog;
import games.service.UtilityFactory;
import network.ApiClient;
import signin.PlayGamesHelper;
import util.BundleBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Screen for one peg solitaire board. It loads or restores the board, runs the timer, connects
 * billing and ads, and fills solutionMoves with the board's stored solution moves.
 *
 * Game screen for peg solitaire on a grid of up to 9x9 cells. Pebble and hole views are kept in
 * parallel 2D arrays, with a flat board array holding each cell's state.
 *
 * Hosts one peg board of rows x columns image cells and acts as the click listener for every
 * playable cell.
 *
 * Главная активность игры (Игровое поле Пегс)
 *
 * Single click handler for the game screen: help, undo, restart, settings, solution, theme, and
 * every board cell. Taps on board cells are ignored while paused.
 *
 * Activity that shows the theme shop, where tiles 1 to 9 preview, activate or deactivate a theme
 * through WordSearchApp and the "pebble" preference.
 */
public class GameActivity extends Activity implements View.OnClickListener {

    /**
     * Set in setUpViews to the diagonal or orthogonal icon. applyTheme tints it black for theme 7
     * and applyTextTheme tints it white for every other theme.
     */
    public ImageView modeIcon;
    /**
     * Shows the move counter as moves/pebblesAtStart. updateMoveCounter pads the move count to two
     * digits below ten, and resetGame writes the same "00/" form directly.
     */
    public TextView moveText;
    public ImageView ivShare;
    /**
     * Holds the product details returned by querySkuDetailsAsync in onCreate and stays null until
     * that response arrives. launchPurchase, showShopDialog and showThemePreview loop over it
     * without a null check, so the solution button tests skuDetailsLoaded and a non-empty list
     * before it opens the shop.
     */
    public List<SkuDetails> skuDetailsList;
    /**
     * Created and shown, not cancelable, by submitSolution while the solution upload is in flight.
     * RemoveSolvedLevelCallback is handed this activity when the request is enqueued.
     */
    public ProgressDialog progressDialog;
    /**
     * Slot layer, filled by setUpViews from the idSlot views and indexed exactly like boardCells.
     * Jumps and undo set the slot under a cell to emptyPebbleResource, and PebbleClearRunnable
     * sets it to ic_empty_pebble once a slide ends.
     */
    public ImageView[][] holeImages;
    public Dialog settingsDialog;
    /**
     * Root view whose background applyTheme swaps: theme_1 to theme_9 for themes 1 to 9 and
     * game_bg for any other number, including the 0 used when a theme is switched off.
     */
    public RelativeLayout background;
    /**
     * Invalidated by PebbleClearRunnable, together with boardLayout, after each slide animation
     * ends.
     */
    public RelativeLayout pebbleBoard;
    /**
     * These eight slide animations are built in onCreate once the cells have been sized. Each
     * starts two cell pitches away on one or both axes and ends at offset zero, runs for
     * animationDuration and keeps its end state. onClick and undo pick one of them from a
     * direction code and start it on the cell the peg lands in.
     */
    public TranslateAnimation animBoardIn;
    public TranslateAnimation animBoardOut;
    public TranslateAnimation animMenuIn;
    public TranslateAnimation animMenuOut;
    public TranslateAnimation animHintIn;
    public TranslateAnimation animHintOut;
    public TranslateAnimation animPegShake;
    public TranslateAnimation animPegMove;
    /**
     * 1 marks a pebble, 0 a hole. Cells are flattened as rows * row + col and split back with /
     * rows and % columns. Both agree only while rows equals columns. On a 7 by 7 board, (3,4)
     * gives 25, and 25 / 7 = 3, 25 % 7 = 4.
     * Flat cell states in row-major order with stride rows. 1 is a peg, 0 is an empty hole and -1
     * is outside the board, as read by setUpViews and getMoveDirection.
     * Cell states of the board being played. loadLevel replaces it with a new array on each
     * call, so any reference kept to an older array keeps the old state and is not updated.
     */
    // Board model: rows*columns ints. 1 = pebble, -1 = cell that is not part of the board.
    public int[] board;
    /**
     * Peg drawable for the current "pebble" preference, set by setUpViews and loadPebbleTheme.
     * updateCell, undo and jumps draw it on every cell whose board value is 1.
     */
    public int pebbleDrawable;
    /**
     * playSound stops and releases the previous player before it creates a new one, so at most one
     * player is held at a time; onDestroy releases the last one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Container for the banner. The banner is added only when this view is found, is not GONE and
     * ads have not been removed.
     */
    public RelativeLayout adContainer;
    /**
     * Drawable for the selected peg, set only by loadPebbleTheme. updateCell shows it for a
     * selected cell and replayMove shows it on the hinted source, so applyTheme, which calls
     * loadPebbleTheme, has to run before the first selection.
     */
    public int selectedPebbleRes;
    public ImageView restartButton;
    /**
     * Drawable for an empty hole in the current pebble theme. Jumps draw it on the source and
     * jumped cells, undo draws it on the destination, and updateCell draws it for board value 0.
     */
    public int emptyPebbleResource;
    /**
     * Drawn by replayMove on the destination cell of the hinted solution move, so the player sees
     * where the selected peg should land.
     */
    public int hintRes;
    public int hintsUsed;
    public boolean isSoundOn;
    public int targetIndex;
    /**
     * Denominator of the move counter. resetGame sets it to the peg count of a fresh board;
     * onCreate sets it to the current count plus moves, which recovers the starting count after a
     * restore because every jump removes exactly one peg. Example: 27 pegs left after 5 moves
     * gives 32.
     */
    public int pebblesAtStart;
    /**
     * Row stride of the flat board array. Indexes are built as row * rows + col and split with /
     * rows and % columns; both are 9, so index 23 splits into row 2 and column 5.
     */
    public final int rows = 9;
    /**
     * Set in the product details callback when a non-null list arrives. The solution button checks
     * it before it opens the shop.
     */
    public boolean skuDetailsLoaded;
    public boolean isHintShown;
    /**
     * Theme number last passed to applyTheme. onCreate seeds it from WordSearchApp.getActiveTheme;
     * the theme shop stores -1 there when a theme is switched off, which lands in applyTheme's
     * default branch.
     */
    public int appliedTheme;

    // Constants for theme IDs
    private static final int THEME_ONE = 1;
    /**
     * The THEME_ constants are read only by the switch in showThemePreview; the theme shop
     * listeners use the literal numbers 1 to 9.
     */
    private static final int THEME_TWO = 2;
    private static final int THEME_THREE = 3;
    private static final int THEME_FOUR = 4;
    private static final int THEME_FIVE = 5;
    private static final int THEME_SIX = 6;
    private static final int THEME_SEVEN = 7;
    private static final int THEME_EIGHT = 8;
    private static final int THEME_NINE = 9;
    /**
     * One product id is used for every theme. showThemePreview reads its price, and the purchase
     * listener works out which theme was bought from pendingTheme, set when the preview was
     * opened.
     */
    private static final String productID = "quavevel.theme";
	public boolean hasMoved;
	/**
	 * Taken from the is_diagonal extra. When true, getMoveDirection also accepts the four diagonal
	 * jumps, codes 4 to 7, and the end-of-game scan in onClick tests those landing cells too.
	 */
	public boolean diagonal;
	/**
	 * When above zero the settings dialog hides the pebble colour row and uses the level_finished
	 * background instead of menu_popup.
	 */
	public int levelFinishedState;

    public ImageView backButton;

    public int clickedPebbleDrawable;
    public TextView modeText;

    public ImageView themeButton;

    /**
     * Static, so every instance shares whatever onCreate assigned last. The timer, the purchase
     * listener and onCreate log their events through it.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    public ImageView solutionButton;
    public ImageView settingsButton;
    public TextView timeText;
    /**
     * Context wrapped by LocaleHelper with the saved language, "en" when none is stored;
     * appResources comes from it. The timer wraps it again before building the result dialog, so a
     * language chosen in settings during the game shows in that dialog.
     */
    public Context appContext;
    public Resources appResources;
    /**
     * Filled asynchronously by loadRewardedAd and reset to null when a load fails. loadRewardedAd
     * only requests a new ad while this is null.
     */
    public RewardedAd rewardedAd;
    /**
     * Built in onCreate with purchaseListener, so every result of a flow started by launchPurchase
     * comes back through onPurchasesUpdated.
     */
    public BillingClient billingClient;
    /**
     * Created on the first board tap, or in onCreate when restored state says the game had
     * started, and timerTask is posted on it. It is null before then, which is why resetGame
     * catches the exception from removeCallbacks and onDestroy tests for null.
     */
    public Handler handler;
    /**
     * Peg layer, 9 by 9, allocated in onCreate and filled by setUpViews from the idPebble views.
     * onClick finds the tapped cell by comparing the clicked view's id against each entry.
     */
    public ImageView[][] boardCells;
    /**
     * shopDialog holds whichever of the solution shop and theme shop was opened last; the purchase
     * listener dismisses it when a purchase arrives. themeDialog holds the most recent theme
     * preview.
     */
    public Dialog shopDialog, themeDialog;
    /**
     * Drawn into the bitmap that timerTask saves as result.png for sharing, and invalidated by
     * PebbleClearRunnable after each slide.
     */
    public RelativeLayout boardLayout;
    /**
     * Private preferences file "quavevel". Among others it holds the board number, "pebble",
     * "sound", "show_timer" and the per-board GAME_ counters written in board mode.
     */
    public SharedPreferences prefs;
    /**
     * Filled by the callback in loadInterstitialAd and set back to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    public ImageView resetButton;
    public RelativeLayout mainLayout;
    /**
     * Banner created in onCreate when ads are on. A VIP purchase destroys it and sets this to
     * null, so onResume, onPause and onDestroy skip it from then on.
     */
    public AdView adView;
    public ImageView helpButton;
    public ImageView undoButton;
    /**
     * Number from the BoardId extra. Level mode uses it unchanged for the level table, purchase
     * keys and solution rows; board mode adds one for solution_tbl rows, the adventure purchase
     * key and the unsolved list, so board 4 is stored as level_id 5.
     */
    public int levelNumber = 0;
    public final int columns = 9;
    /**
     * 250 ms is used both as the length of every slide and as the delay CellResetTask sleeps
     * before it clears the slid cell, so the clear runs once the slide has finished.
     */
    public final int animationDuration = 250;
    public final int initialCellCount = 9;
    /**
     * Cells per side of the current layout, taken from BoardType.size by loadLevel or from saved
     * state. setUpViews divides the board size by it, so a 7-cell board gets larger views than a
     * 9-cell one.
     */
    public int cellCount = initialCellCount;
    /**
     * paused means the game has ended, with one peg left or no jump left, and blocks board taps;
     * isPaused is set by onPause and stops the clock; started means the timer has been posted;
     * hasSolutionUnlocked means solutionMoves was filled from the database or the in-memory table.
     */
    public boolean paused = false, isPaused = false, started = false, hasSolutionUnlocked = false;
    /**
     * When set together with hasSolutionUnlocked, every completed jump calls replayMove to show
     * the next hint. The solution button and a solution purchase set it.
     */
    public boolean isAnimating = false;
    /**
     * Filled once in onCreate from the parsed stored solution; replayMove walks it with moveCount.
     */
    public final ArrayList<MovePoint> solutionMoves = new ArrayList<MovePoint>();
    /**
     * Index into solutionMoves of the next hint replayMove will show. replayMove advances it by
     * one, and the solution button sets it back to 0 before starting a replay.
     */
    public int moveCount = 0;
    /**
     * Clock values advanced by timerTask, formatted by formatTime and saved across recreation
     * under "sec", "min" and "hour".
     */
    public int seconds = 0, minutes = 0, hours = 0;
    /**
     * gameOver is set once the result has been shown and, together with paused, stops the timer
     * from posting again. The result branch of timerTask also needs isInBackground to be false;
     * resetGame and CellResetTask clear it.
     */
    public boolean gameOver = false, isInBackground = false;
    /**
     * Row and column of the selected peg, or -1, -1 when none. It is final so onClick and
     * replayMove change its two entries in place; replayMove presets it to the hinted source cell.
     */
    public final int[] selectedCell = new int[]{-1, -1};
    /**
     * Shared by the six toolbar buttons wired in setUpViews: a long press shows a short toast
     * naming the button. Returning false leaves the long press unconsumed, so lifting the finger
     * still delivers the normal click to onClick.
     */
    public final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @SuppressLint("WrongConstant")
        @Override
        public boolean onLongClick(View v) {
            final Toast toast;
            // Only the six buttons wired in setUpViews carry this listener, so the default branch
            // is reached only by the restart button.
            switch (v.getId()) {
                case R.id.settings:
                    toast = Toast.makeText(GameActivity.this, R.string.settings, Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
                case R.id.help:
                    toast = Toast.makeText(GameActivity.this, R.string.help, Toast.LENGTH_SHORT);
                    toast.show();
                    return false;

                case R.id.undo:
                    toast = Toast.makeText(GameActivity.this, R.string.undo, Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
                case R.id.theme:
                    toast = Toast.makeText(GameActivity.this, R.string.theme_shop, Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
                case R.id.solution:
                    toast = Toast.makeText(GameActivity.this, R.string.getsolution, Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
                default:
                    toast = Toast.makeText(GameActivity.this, R.string.restart, Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
            }
        }
    };
    /**
     * Set to -1 by resetGame, raised by one for each jump and lowered by one for each undo.
     */
    public int lastMoveIndex = -1;
    /**
     * Undo allowance. Each undo subtracts one; once it reaches 0 and no reward has been earned,
     * undo opens the rewarded-ad prompt instead. With rewardEarned set it keeps falling below
     * zero, which has no further effect.
     */
    public int freeUndos = 3;
    /**
     * History of jumps as flat cell indexes from, jumped and to, pushed by onClick and popped by
     * undo. resetGame replaces it, and submitSolution reads it from bottom to top to build the
     * solution trace.
     */
    public Stack<Move> playedMoves = new Stack<Move>();
    /**
     * Jumps made in this game, shown in moveText. The timer stores it as the score, numPebble, so
     * the score counts moves rather than pegs.
     */
    public int moves = 0;
    /**
     * Pegs on the board: set from countPebbles, lowered by one per jump and raised by one per
     * undo. Reaching 1 ends the game as solved.
     */
    public int pebblesLeft = 0;
    public int pegCount = 0;
    /**
     * Asset names for playSound: index 0 plays when a peg is selected and index 1 when a jump is
     * made.
     */
    public final String[] soundFiles = new String[]{"select.ogg", "move.ogg"};
    /**
     * Cleared in onCreate; while true, undo is allowed without spending the free undos.
     */
    public boolean rewardEarned = false;
    /**
     * From the is_level extra. It picks the LEVEL_n layouts over the named boards in loadLevel,
     * database scoring over preference scoring in the timer, and LevelActivity over StartActivity
     * as the back target.
     */
    public boolean levelMode = false;
    public boolean isRewardPending = false;
    public boolean isSolutionShowing = false;
    /**
     * Null until onCreate creates it. unlockAchievements, unlockHelpAchievement and the VIP
     * purchase send requests only while its client reports connected.
     */
    public PlayGamesHelper apiClientHolder = null;
    /**
     * Theme number stored by showThemePreview before its buy button can be tapped; the purchase
     * listener writes purchase_theme_ followed by this number. It starts at -1.
     */
    public int pendingTheme = -1;
    public int selectedTheme = -1;

    // Ticks the elapsed-time display every second and shows the result once the game has ended.
    public final Runnable timerTask = new Runnable() {

        @Override
        public void run() {
            // While onPause has set isPaused, the clock is neither drawn nor advanced, but the
            // task still reposts itself at the end, so ticking carries on once onResume clears the
            // flag.
            if (!isPaused) {
                String text = "";

                // Builds hh:mm:ss, adding a leading zero below ten: hours 1, minutes 5 and seconds
                // 9 give "01:05:09". The value is drawn before seconds advances, so the first tick
                // shows 00:00:00.
                String hr = hours < 10 ? text + "0" + hours + ":" : text + hours + ":";
                String min = minutes < 10 ? hr + "0" + minutes + ":" : hr + minutes + ":";
                String sec = seconds < 10 ? min + "0" + seconds : min + seconds;
                timeText.setText(sec);
                seconds++;

                // Rolls 60 seconds into a minute and 60 minutes into an hour; hours has no upper
                // bound.
                if (seconds == 60) {
                    seconds = 0;
                    minutes++;
                    if (minutes == 60) {
                        minutes = 0;
                        hours++;
                    }
                }
                // Result branch. onClick sets paused when the game ends, so the result appears on
                // the next tick, at most one second later, provided isInBackground is false.
                if (paused && !isInBackground) {

                    // Wraps the context again with the current language preference, so the strings
                    // in the dialogs below follow a language change made during the game.
                    appContext = LocaleHelper.setLocale(GameActivity.this, LocaleHelper.getLanguage(GameActivity.this, "en"));

                    appResources = appContext.getResources();

                    // Invalidates every board cell before the snapshot is drawn; any exception
                    // here is ignored so the result is still shown.
                    try {
                        refreshBoard();
                    } catch (Exception e) {

                    }

                    // The snapshot side is eight cell pitches, measured on cell [0][2] after
                    // setUpViews sized it. Example: width 150 and left margin 4 give (150 + 4) * 8
                    // = 1232 pixels square.
                    final int margin = ((RelativeLayout.LayoutParams) boardCells[0][2].getLayoutParams()).leftMargin;
                    final int size = (boardCells[0][2].getLayoutParams().width + margin) * 8;

                    // Snapshot of the board, written to the cache for sharing.
                    final Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    // Fills the canvas white, then draws boardLayout into the bitmap, so areas
                    // without cells come out white.
                    final Canvas c = new Canvas(b);
                    c.drawColor(Color.WHITE);
                    boardLayout.draw(c);
                    // Writes cache/images/result.png, the same path shareResult hands to
                    // FileProvider. Write errors are swallowed, leaving whatever file was there
                    // before.
                    File file = new File(getCacheDir(), "images");
                    file.mkdirs();
                    if (file.exists()) {
                        File myFile = new File(file, "result.png");
                        OutputStream outStream = null;
                        try {
                            outStream = new FileOutputStream(myFile);
                            // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                            b.compress(Bitmap.CompressFormat.PNG, 90, outStream);
                            outStream.flush();
                            outStream.close();
                        } catch (FileNotFoundException e) {
                        } catch (IOException e) {
                        }

                    }

                    // Captures the jump count as the score used by the database, the preferences
                    // and the message strings below.
                    final int numPebble = moves;

                    if (levelMode) {

                        // Level mode counts a game as solved only when exactly one peg remains;
                        // any other count goes to the failure dialog.
                        if (pebblesLeft == 1) {
                            // Stores the recorded moves as a solution before the level row is
                            // updated.
                            submitSolution();

                            final PuzzleStore db = new PuzzleStore(getApplicationContext());
                            db.createHelper();
                            db.openDatabase();

                            final int level_no = levelNumber;
                            try {

                                // Today's date as yyyy-MM-dd, stored with the score.
                                final String complete_date = new SimpleDateFormat(
                                        "yyyy-MM-dd").format(new Date());

                                // Overwrites this level's score and completion date every time it
                                // is solved, so the latest result replaces the earlier one.
                                // Exceptions anywhere in this block are caught and ignored.
                                final ContentValues args = new ContentValues();
                                args.put("level_score", numPebble);
                                args.put("complete_date",
                                        complete_date);
                                ((SQLiteDatabase) db.database)
                                        .update(
                                                "puzzle_levels", args,
                                                "level_no = ?",
                                                new String[]{String
                                                        .valueOf(level_no)});
                                // For levels below 556 also sets iscompleted to "1" on the next
                                // level's row, so solving 555 marks 556. 556 is the last case in
                                // the level switch of loadLevel, so it has no next row to mark.
                                if (level_no < 556) {

                                    final ContentValues args2 = new ContentValues();
                                    args2.put("iscompleted", "1");
                                    ((SQLiteDatabase) db.database)
                                            .update(
                                                    "puzzle_levels",
                                                    args2,
                                                    "level_no = ?",
                                                    new String[]{String
                                                            .valueOf(level_no + 1)});

                                }

                            } catch (Exception e) {
                            }
                            // Closed even if the updates failed, because the try above swallows
                            // their exceptions.
                            db.closeHelper();
                            unlockAchievements();

                            // Level 556 gets the gamefinished dialog with only a home button;
                            // every other solved level gets the levelcomlited dialog with home,
                            // restart and next.
                            if (levelNumber == 556) {
                                final Bundle adv_params = new Bundle();

                                adv_params.putString("item_name", String.valueOf(levelNumber));

                                firebaseAnalytics.logEvent(adv_params, "ALL_LEVELS_FINISHED");
                                final Dialog adventureAdDialog = new Dialog(
                                        GameActivity.this,
                                        R.style.CustomDialog);
                                adventureAdDialog.setContentView(R.layout.gamefinished);

                                ImageView main = (ImageView) adventureAdDialog.findViewById(R.id.home);
                                TextView ties = (TextView) adventureAdDialog.findViewById(R.id.time);
                                TextView levnam = (TextView) adventureAdDialog.findViewById(R.id.levelno);

                                TextView cl_text = (TextView) adventureAdDialog.findViewById(R.id.cl_text);
                                TextView message = (TextView) adventureAdDialog.findViewById(R.id.message);

                                cl_text.setText(appResources.getString(R.string.game_finished));

                                message.setText(appResources.getString(R.string.game_finished_msg));

                                // Not cancelable, so the dialog can only be left through its
                                // buttons; the same holds for the other result dialogs below.
                                adventureAdDialog.setCancelable(false);

                                adventureAdDialog.show();

                                // formatTime reads seconds after the last tick advanced it, so it
                                // can be one second ahead of the clock that was on screen.
                                String time = formatTime();

                                ties.setText(appResources.getString(R.string.time) + " " + time);
                                levnam.setText(appResources.getString(R.string.level) + " " + levelNumber);

                                // Home from the final dialog goes through GameExitToStartListener,
                                // which is handed this activity and the dialog.
                                main.setOnClickListener(new GameExitToStartListener(GameActivity.this, adventureAdDialog));

                            } else {

                                final Dialog adventureAdDialog = new Dialog(
                                        GameActivity.this,
                                        R.style.CustomDialog);
                                adventureAdDialog.setContentView(R.layout.levelcomlited);

                                ImageView main = (ImageView) adventureAdDialog.findViewById(R.id.home);
                                ImageView restart = (ImageView) adventureAdDialog.findViewById(R.id.reset);
                                ImageView menubutt = (ImageView) adventureAdDialog.findViewById(R.id.next);
                                TextView ties = (TextView) adventureAdDialog.findViewById(R.id.time);
                                TextView levnam = (TextView) adventureAdDialog.findViewById(R.id.levelno);
                                TextView cl_text = (TextView) adventureAdDialog.findViewById(R.id.cl_text);

                                cl_text.setText(appResources.getString(R.string.completed));

                                adventureAdDialog.setCancelable(false);

                                adventureAdDialog.show();

                                String time = formatTime();

                                ties.setText(appResources.getString(R.string.time) + " " + time);
                                levnam.setText(appResources.getString(R.string.level) + " " + levelNumber);

                                // Home, next and restart each get their own listener class, all
                                // handed this activity and the dialog.
                                main.setOnClickListener(new GameToLevelListener(GameActivity.this, adventureAdDialog));

                                menubutt.setOnClickListener(new NextLevelClickListener(GameActivity.this, adventureAdDialog));

                                restart.setOnClickListener(new CompletedRestartAdClickListener(GameActivity.this, adventureAdDialog));
                            }

                        } else {

                            // Failure dialog for level mode: the same layout as the solved case,
                            // with the failed text, the next button hidden and different home and
                            // restart listeners.
                            final Dialog adventureAdDialog = new Dialog(
                                    GameActivity.this,
                                    R.style.CustomDialog);
                            adventureAdDialog.setContentView(R.layout.levelcomlited);

                            ImageView main = (ImageView) adventureAdDialog.findViewById(R.id.home);
                            ImageView restart = (ImageView) adventureAdDialog.findViewById(R.id.reset);
                            ImageView menubutt = (ImageView) adventureAdDialog.findViewById(R.id.next);
                            TextView ties = (TextView) adventureAdDialog.findViewById(R.id.time);
                            TextView levnam = (TextView) adventureAdDialog.findViewById(R.id.levelno);
                            TextView cl_text = (TextView) adventureAdDialog.findViewById(R.id.cl_text);

                            cl_text.setText(appResources.getString(R.string.failed));

                            menubutt.setVisibility(View.GONE);

                            adventureAdDialog.setCancelable(false);

                            adventureAdDialog.show();

                            String time = formatTime();

                            ties.setText(appResources.getString(R.string.time) + " " + time);
                            levnam.setText(appResources.getString(R.string.level) + " " + levelNumber);

                            main.setOnClickListener(new LevelStartClickListener(GameActivity.this, adventureAdDialog));

                            restart.setOnClickListener(new GameRestartAdClickListener(GameActivity.this, adventureAdDialog));
                        }
                    } else {

                        // Board mode: counts every finished game for this board, solved or not,
                        // under GAME_COUNT_FOR_BOARD_ followed by the board number.
                        final int number = prefs.getInt("GAME_COUNT_FOR_BOARD_" + levelNumber,
                                0);
                        prefs.edit()
                                .putInt("GAME_COUNT_FOR_BOARD_" + levelNumber,
                                        number + 1).apply();

                        final int actualNumber2 = prefs.getInt(
                                "GAME_SCORE_FOR_BOARD_" + levelNumber, 0);

                        // Keeps the larger jump count as the stored score, with 0 meaning nothing
                        // stored yet. Example: stored 20 and this game 25 writes 25; stored 30
                        // keeps 30.
                        if (actualNumber2 == 0) {
                            prefs.edit()
                                    .putInt(
                                            "GAME_SCORE_FOR_BOARD_"
                                                    + levelNumber, numPebble).apply();
                        } else if (actualNumber2 < numPebble) {
                            prefs.edit()
                                    .putInt(
                                            "GAME_SCORE_FOR_BOARD_"
                                                    + levelNumber, numPebble).apply();
                        }

                        // Stores this game's time whether or not the score above was replaced, so
                        // it is the latest time, not the best one.
                        final String time = formatTime();

                        prefs.edit()
                                .putString(
                                        "GAME_TIME_FOR_BOARD_" + levelNumber, time)
                                .apply();
                        // Runs after every finished game in board mode, solved or not.
                        unlockAchievements();
                        final String title, message, congratulations;

                        // Picks the title by pegs left: 1 gives champion and stores the solution,
                        // 2 or 3 give great, 4 or more give gameover. Both non-champion cases use
                        // the same game_end message and share texts.
                        if (pebblesLeft == 1) {

                            submitSolution();
                            title = (appResources
                                    .getString(R.string.champion));

                            message = String
                                    .format(appResources
                                                    .getString(R.string.finished),
                                            numPebble);
                            congratulations = String
                                    .format(appResources
                                                    .getString(R.string.finished_share),
                                            numPebble);
                        } else if (pebblesLeft < 4) {
                            title = (appResources
                                    .getString(R.string.great));

                            message = String
                                    .format(appResources
                                                    .getString(R.string.game_end),
                                            numPebble);
                            congratulations = String
                                    .format(appResources
                                                    .getString(R.string.game_end_share),
                                            numPebble);
                        } else {
                            title = (appResources
                                    .getString(R.string.gameover));
                            message = String
                                    .format(appResources
                                                    .getString(R.string.game_end),
                                            numPebble);
                            congratulations = String
                                    .format(appResources
                                                    .getString(R.string.game_end_share),
                                            numPebble);
                        }

                        // Result dialog. The button colour is black, read with Resources.getColor
                        // on API 22 and lower and with ContextCompat above, as in the other
                        // dialogs.
                        final MessageDialog.Builder builder = new MessageDialog.Builder(GameActivity.this);
                        int color;
                        if (Build.VERSION.SDK_INT <= 22) {
                            color = getResources().getColor(R.color.black);

                        } else {

                            color = ContextCompat.getColor(GameActivity.this, R.color.black);
                        }
                        builder.buttonColor = color;
                        builder.title = title;
                        builder.content = message;
                        builder.cancelable = false;
                        builder.canceledOnTouchOutside = false;
                        // Restart, share and next buttons; their handling is in
                        // LevelStartCallback, which is handed the share text built above.
                        builder.positiveText = (getText(R.string.restart));

                        builder.neutralText = (getText(R.string.share));
                        builder.negativeText = (getText(R.string.next));
                        final LevelStartCallback levelStartCallback = new LevelStartCallback(GameActivity.this, congratulations);
                        builder.callback = (levelStartCallback);
                        new MessageDialog(builder).show();

                    }

                    // Marks the result as shown; with paused it lets the check after the repost
                    // remove the task.
                    gameOver = true;

                    // Always true here, since this branch runs only while paused is set; the
                    // removal is undone by the unconditional repost below.
                    if (paused) {
                        try {
                            handler.removeCallbacks(timerTask);
                        } catch (Exception e) {

                        }
                    }
                }
            }
            // Reposts itself every second. Once the result branch has set gameOver, the check that
            // follows removes the pending post again, so the result is shown once and the clock
            // stops.
            handler.postDelayed(this, 1000);

            if (paused && gameOver) {
                handler.removeCallbacks(timerTask);
            }
        }
    };
    /**
     * Receives every billing result started by launchPurchase. For a successful, non-null list,
     * each purchase closes the shop, each product id in it is handled, and the purchase is then
     * acknowledged.
     */
    public final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            // A response code of 0 is the billing library's OK; cancelled or failed flows fall
            // through with nothing done.
            if (billingResult.responseCode == 0 && purchases != null) {

                for (final Purchase purchase : purchases) {

                    if (shopDialog != null && shopDialog.isShowing()) {
                        shopDialog.dismiss();
                    }

                    for (String key : purchase.getSkus()) {

                        // Single-solution purchase. The key depends on mode: level 12 stores
                        // solution_purchase_12, while board 4 stores
                        // solution_purchase_adventure_5.
                        if (key.equals("solution.level1")) {

                            if (levelMode) {

                                WordSearchApp.prefsEditor.putBoolean("solution_purchase_" + levelNumber, true);
                            } else {
                                WordSearchApp.prefsEditor.putBoolean("solution_purchase_adventure_" + (levelNumber + 1), true);
                            }

                            // commit writes synchronously, so the flag is stored before the replay
                            // below starts.
                            WordSearchApp.prefsEditor.commit();
                            unlockHelpAchievement();

                            if (levelMode) {

                                final Bundle adv_params = new Bundle();

                                adv_params.putString("item_name", String.valueOf(levelNumber));

                                firebaseAnalytics.logEvent(adv_params, "Purchase_level_solution_" + levelNumber);
                            } else {
                                final Bundle adv_params = new Bundle();

                                adv_params.putString("item_name", String.valueOf(levelNumber));

                                firebaseAnalytics.logEvent(adv_params, "Purchase_adventure_solution_" + levelNumber);
                            }

                            // With no stored solution there is nothing to replay, so continue
                            // moves to the next product id. With one, control falls through to the
                            // reset and replay after this chain.
                            if (!hasSolutionUnlocked) {
                                continue;
                            }
                        } else if (key.equals("solution.levelall")) {
                            WordSearchApp.prefsEditor.putBoolean("PURCHASED_ALL_SOLUTION", true);
                            WordSearchApp.prefsEditor.commit();
                            unlockHelpAchievement();
                            if (!hasSolutionUnlocked) {
                                continue;
                            }
                        } else if (key.equals("quavevel.vip")) {
                            final Bundle adv_params = BundleBuilder.of("item_name", "PURCHASE_VIP");

                            firebaseAnalytics.logEvent(adv_params, "PURCHASE_VIP");
                            WordSearchApp.prefsEditor.putBoolean("PURCHASED_ALL_SOLUTION", true);
                            WordSearchApp.prefsEditor.commit();
                            OneSignal.sendTag("user_type", "premium");
                            WordSearchApp.removeAds();

                            // Setting adView to null makes the lifecycle methods skip the
                            // destroyed banner.
                            if (adView != null) {
                                adView.destroy();
                                adView.setVisibility(View.GONE);
                                adView = null;
                            }

                            if (apiClientHolder.getApiClient().isConnected()) {
                                UtilityFactory.sendStringRequest(apiClientHolder.getApiClient(), getString(R.string.achievement_help_me));
                                UtilityFactory.sendStringRequest(apiClientHolder.getApiClient(), getString(R.string.achievement_i_am_rich));
                            }
                            if (!hasSolutionUnlocked) {
                                continue;
                            }
                        } else {
                            // Theme purchase: records purchase_theme_ plus pendingTheme, closes
                            // both dialogs and reopens the theme shop so its tiles are drawn from
                            // the new purchase state.
                            if (key.equals("quavevel.theme")) {
                                final Bundle adv_params = new Bundle();

                                adv_params.putString("item_name", "PURCHASE_THEME_" + pendingTheme);

                                firebaseAnalytics.logEvent(adv_params, "PURCHASE_THEME_" + pendingTheme);
                                WordSearchApp.prefsEditor.putBoolean("purchase_theme_" + pendingTheme, true);
                                WordSearchApp.prefsEditor.commit();
                                if (shopDialog != null && shopDialog.isShowing()) {
                                    shopDialog.dismiss();
                                }
                                if (themeDialog != null && themeDialog.isShowing()) {
                                    themeDialog.dismiss();
                                }
                                showThemeShop();
                            }

                            // Theme and any other product ids end here, so they never reach the
                            // reset and replay below.
                            continue;
                        }

                        // A purchased solution restarts the board and shows the hint at the
                        // current moveCount; with isAnimating set, each jump the player makes
                        // brings up the next one.
                        isAnimating = true;

                        resetGame();
                        replayMove();
                    }
                    // Built for every purchase in the list, because the continue statements above
                    // only leave the inner loop over product ids. The acknowledge result is
                    // ignored by the empty listener.
                    AcknowledgeParams.Builder acknowledgeBuilder = new AcknowledgeParams.Builder();
                    acknowledgeBuilder.purchaseToken = purchase.getPurchaseToken();
                    AcknowledgeParams acknowledgePurchaseParams = acknowledgeBuilder.build();
                    final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = result -> { };
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
            }
        }
    };

    /**
     * Finds productId in skuDetailsList and launches the billing flow for the first match with a
     * one-item list; an id that is not listed does nothing. The list must already be loaded, as
     * the loop does not test it for null.
     */
    public static void launchPurchase(GameActivity activity, String productId) {
        for (SkuDetails sku : activity.skuDetailsList) {
            if (sku.getSku().equals(productId)) {
                BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
                ArrayList<SkuDetails> list = new ArrayList<>();
                list.add(sku);
                builder.skuDetailsList = list;
                BillingFlowParams flowParams = builder.build();

                activity.billingClient.launchBillingFlow(activity, flowParams);
                break;
            }
        }
    }

    /**
     * Restarts the current board: stops the clock, reloads the layout from the "board" preference,
     * recounts pegs, clears counters and flags, rebuilds views and listeners and enables every
     * cell. freeUndos, moveCount and isAnimating are left as they are, which the solution replay
     * relies on.
     */
    public final void resetGame() {
        lastMoveIndex = -1;

        // The old history is dropped, and lastMoveIndex is already -1, so undo has nothing to take
        // back.
        playedMoves =  new Stack<>();
        seconds = 0; // reset time
        minutes = 0;
        hours = 0;
        // Undo stays disabled until the next jump enables it.
        undoButton.setEnabled(false);
        try {
            handler.removeCallbacks(timerTask);
        } catch (Exception e) {
            // the timer may not be scheduled yet
        }
        started = false;
        selectedCell[0] = -1;
        selectedCell[1] = -1;
        // Reads the board number onCreate stored under "board", the same value as levelNumber.
        SharedPreferences shared = getSharedPreferences("quavevel", MODE_PRIVATE);
        loadLevel(shared.getInt("board",0));
        // Both counts are equal on a fresh board, so the counter shows 00 over the peg count.
        pebblesLeft = countPebbles();
        pebblesAtStart = countPebbles();
        paused = false;
        started = false;
        isPaused = false;
        isInBackground = false;
        gameOver = false;
        moves = 0;
        timeText.setText(appResources.getString(R.string.time_zero));
        moveText.setText("00/"+pebblesAtStart);
        // setUpViews redraws every cell from the new board and rewires the toolbar, which also
        // disables undo again.
        setUpViews();
        attachClickListeners();

        // Enable all cell clicks
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                boardCells[r][c].setEnabled(true);
            }
        }

        // Requests a new interstitial after each reset.
        loadInterstitialAd();
    }


    /**
     * Draws one cell from its board value: -2 hides both peg and slot; 1 draws the peg, or
     * selectedPebbleRes when selected is true; 0 draws the empty-hole drawable; -1 draws
     * ic_empty_pebble on both views. Every value except -2 also makes both views visible.
     */
    @SuppressLint("WrongConstant")
    public final void updateCell(int row, int col, boolean selected) {
        if (board[row * rows + col] == -2) {
            boardCells[row][col].setVisibility(View.GONE);
            holeImages[row][col].setVisibility(View.GONE); // hide hole
        } else {
            if (board[row * rows + col] == 1) {

                    // When selected is true, this cell shows selectedPebbleRes instead of the peg
                    // drawable.
                    boardCells[row][col].setImageResource(selected ? selectedPebbleRes : pebbleDrawable);


            } else if (board[row * rows + col] == 0) {
                boardCells[row][col].setImageResource(emptyPebbleResource);

            } else if (board[row * rows + col] == -1) {
                boardCells[row][col].setImageResource(R.drawable.ic_empty_pebble);
                holeImages[row][col].setImageResource(R.drawable.ic_empty_pebble);
            }
            boardCells[row][col].setVisibility(View.VISIBLE);
            holeImages[row][col].setVisibility(View.VISIBLE);
        }
    }


    /**
     * The theme number is also kept in appliedTheme. Theme 7 tints the icons, borders and text
     * black instead of calling applyTextTheme. Numbers outside 1–9 fall back to game_bg. The
     * pebble theme is reloaded after every branch.
     */
    public final void applyTheme(int theme) {
        appliedTheme =theme;
        // applyTheme(0), used when a theme is switched off, falls to the default branch and
        // restores game_bg with white controls.
        switch (theme) {
            case 1:
                background.setBackgroundResource(R.drawable.theme_1);
                applyTextTheme();

                break;
            case 2:
                background.setBackgroundResource(R.drawable.theme_2);
                applyTextTheme();

                break;
            case 3:
                background.setBackgroundResource(R.drawable.theme_3);
                applyTextTheme();
                break;
            case 4:
                background.setBackgroundResource(R.drawable.theme_4);
                applyTextTheme();
                break;
            case 5:
                background.setBackgroundResource(R.drawable.theme_5);
                applyTextTheme();
                break;
            case 6:
                background.setBackgroundResource(R.drawable.theme_6);
                applyTextTheme();
                break;
            case 7:
                background.setBackgroundResource(R.drawable.theme_7);
                // Only theme 7 uses the black styling: undo and the mode icon are multiplied with
                // blackn, and the time and move boxes get black borders and black text.
                undoButton.setColorFilter(ContextCompat.getColor(appContext, R.color.blackn), PorterDuff.Mode.MULTIPLY);
                modeIcon.setColorFilter(ContextCompat.getColor(appContext, R.color.blackn), PorterDuff.Mode.MULTIPLY);
                timeText.setBackgroundResource(R.drawable.boarder_black);
                moveText.setBackgroundResource(R.drawable.boarder_black);
                timeText.setTextColor(Color.parseColor("#000000"));
                moveText.setTextColor(Color.parseColor("#000000"));
                modeText.setTextColor(Color.parseColor("#000000"));
                break;
            case 8:
                background.setBackgroundResource(R.drawable.theme_8);
                applyTextTheme();
                break;
            case 9:
                background.setBackgroundResource(R.drawable.theme_9);
                applyTextTheme();
                break;
            default:
                background.setBackgroundResource(R.drawable.game_bg);
                applyTextTheme();
                break;
        }
        // Reads the "pebble" preference, which the theme shop listeners write before they call
        // applyTheme, and redraws every cell with that theme's drawables.
        loadPebbleTheme();
    }


    /**
     * Shares result.png, written by timerTask when the game ended, through the FileProvider
     * authority com.cyrovex.quavevel.fileprovider, with the score text as EXTRA_TEXT.
     * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
     * paths.
     */
    @SuppressLint("WrongConstant")
    public final void shareResult(String score) {

        // Same cache subfolder the timer writes the snapshot into.
        File http = new File(getCacheDir(), "images");

        // The image file inside the cache folder
        File filePath = new File(http, "result.png");

        // Now get the content Uri using FileProvider
        Uri contentUri = FileProvider.getUriForFile(this, "com.cyrovex.quavevel" + ".fileprovider", filePath);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Grants the receiving app read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider works out the type from the file extension, so .png gives image/png.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appResources.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, score);
            // Always shows the system chooser, titled with share_image.
            startActivity(Intent.createChooser(shareIntent, appResources.getString(R.string.share_image)));
        }
    }





    /**
     * Opens the solution shop: the three solution products' prices come from skuDetailsList,
     * labels follow the saved language, and each row starts its purchase. A row whose product is
     * missing keeps its layout price text. Callers must have loaded skuDetailsList first.
     */
    public final void showShopDialog() {
        // The local dialog is captured by the close lambda, so close dismisses the dialog built
        // here even if shopDialog is later replaced.
        Dialog dialog = shopDialog = new Dialog(this, R.style.CustomDialog);
        shopDialog.setContentView(R.layout.shop);
        ImageView close = shopDialog.findViewById(R.id.close);
        RelativeLayout levelSolution = shopDialog.findViewById(R.id.level_solution);
        RelativeLayout allLevelSolution = shopDialog.findViewById(R.id.all_level_solution);
        RelativeLayout allCombo = shopDialog.findViewById(R.id.all_combo);
        TextView solution = shopDialog.findViewById(R.id.solution);
        TextView solutionPrice = shopDialog.findViewById(R.id.solution_price);

        TextView allSolution  = shopDialog.findViewById(R.id.all_solution);
        TextView allSolutionPrice = shopDialog.findViewById(R.id.all_solution_price);
        TextView allComboSolutionPrice = shopDialog.findViewById(R.id.all_combo_solution_price);
        TextView noads = shopDialog.findViewById(R.id.noads);
        TextView shop = shopDialog.findViewById(R.id.shop);

        for (SkuDetails sku : skuDetailsList) {
            if (sku.getSku().equals("solution.level1")) {
                solutionPrice.setText(sku.getPrice());
            }
            if (sku.getSku().equals("solution.levelall")) {
                allSolutionPrice.setText(sku.getPrice());
            }
            if (sku.getSku().equals("quavevel.vip")) {
                allComboSolutionPrice.setText(sku.getPrice());
            }
        }

        // Labels use resources for the saved language, default "en".
        Resources localizedResources = LocaleHelper.setLocale(GameActivity.this, LocaleHelper.getLanguage(GameActivity.this, "en")).getResources();


        shop.setText(localizedResources.getString(R.string.shop));
        solution.setText(localizedResources.getString(R.string.solution_for));
        allSolution.setText(localizedResources.getString(R.string.all_level));
        noads.setText(localizedResources.getString(R.string.noads));


        // Not cancelable: the close button is the only way out other than a purchase, after which
        // the purchase listener dismisses shopDialog.
        shopDialog.setCancelable(false);
        shopDialog.show();


        close.setOnClickListener(view->dialog.dismiss());
        // Purchase results arrive in purchaseListener, not here.
        levelSolution.setOnClickListener(view->launchPurchase(this,"solution.level1"));
        allLevelSolution.setOnClickListener(view->launchPurchase(this,"solution.levelall"));
        allCombo.setOnClickListener(view->launchPurchase(this,"quavevel.vip"));
    }


	/**
	 * Displays the theme shop dialog.
	 */
	public final void showThemeShop() {
		// Each call builds a new dialog and replaces the field, so the field refers only to the
		// most recently created shop dialog; the close button keeps its own.
		Dialog dialog = shopDialog = new Dialog(this, R.style.CustomDialog);
		// Tiles keep their layout image unless the theme was purchased; purchased tiles show
		// active_N for the active theme and open_N for the others.
		shopDialog.setContentView(R.layout.theme_shop);

		ImageView close = (ImageView) shopDialog.findViewById(R.id.close);

		final ImageView theme_1 = (ImageView) shopDialog.findViewById(R.id.theme_1);
		ImageView theme_2 = (ImageView) shopDialog.findViewById(R.id.theme_2);
		ImageView theme_3 = (ImageView) shopDialog.findViewById(R.id.theme_3);
		ImageView theme_4 = (ImageView) shopDialog.findViewById(R.id.theme_4);
		ImageView theme_5 = (ImageView) shopDialog.findViewById(R.id.theme_5);
		ImageView theme_6 = (ImageView) shopDialog.findViewById(R.id.theme_6);
		ImageView theme_7 = (ImageView) shopDialog.findViewById(R.id.theme_7);
		ImageView theme_8 = (ImageView) shopDialog.findViewById(R.id.theme_8);
		ImageView theme_9 = (ImageView) shopDialog.findViewById(R.id.theme_9);

		TextView head = (TextView) shopDialog.findViewById(R.id.theme_shop);

		if(WordSearchApp.isThemePurchased(1))//if the theme is bought, show it as open or active
		{
			if(WordSearchApp.isActiveTheme(1))
				theme_1.setImageResource(R.drawable.active_1);
			else
				theme_1.setImageResource(R.drawable.open_1);

		}
		if(WordSearchApp.isThemePurchased(2))
		{
			if(WordSearchApp.isActiveTheme(2))
				theme_2.setImageResource(R.drawable.active_2);
			else
				theme_2.setImageResource(R.drawable.open_2);
		}
		if(WordSearchApp.isThemePurchased(3))
		{
			if(WordSearchApp.isActiveTheme(3))
				theme_3.setImageResource(R.drawable.active_3);
			else
				theme_3.setImageResource(R.drawable.open_3);
		}
		if(WordSearchApp.isThemePurchased(4))
		{
			if(WordSearchApp.isActiveTheme(4))
				theme_4.setImageResource(R.drawable.active_4);
			else
				theme_4.setImageResource(R.drawable.open_4);
		}
		if(WordSearchApp.isThemePurchased(5))
		{
			if(WordSearchApp.isActiveTheme(5))
				theme_5.setImageResource(R.drawable.active_5);
			else
				theme_5.setImageResource(R.drawable.open_5);
		}
		if(WordSearchApp.isThemePurchased(6))
		{
			if(WordSearchApp.isActiveTheme(6))
				theme_6.setImageResource(R.drawable.active_6);
			else
				theme_6.setImageResource(R.drawable.open_6);
		}
		if(WordSearchApp.isThemePurchased(7))
		{
			if(WordSearchApp.isActiveTheme(7))
				theme_7.setImageResource(R.drawable.active_7);
			else
				theme_7.setImageResource(R.drawable.open_7);
		}
		if(WordSearchApp.isThemePurchased(8))
		{
			if(WordSearchApp.isActiveTheme(8))
				theme_8.setImageResource(R.drawable.active_8);
			else
				theme_8.setImageResource(R.drawable.open_8);
		}
		if(WordSearchApp.isThemePurchased(9))
		{
			if(WordSearchApp.isActiveTheme(9))
				theme_9.setImageResource(R.drawable.active_9);
			else
				theme_9.setImageResource(R.drawable.open_9);
		}

		// Heading text follows the saved language, default "en".
		String locale = LocaleHelper.getLanguage(this, "en");
		Context con = LocaleHelper.setLocale(this, locale);

		Resources resources = con.getResources();

		head.setText(resources.getString(R.string.theme_shop));

		shopDialog.setCancelable(false);
		
		// Skips showing while the activity is finishing, and a BadTokenException from a window
		// that is no longer valid is swallowed; the listeners below are attached either way.
		if (!isFinishing()) {
				try {

					shopDialog.show();

				} catch (WindowManager.BadTokenException e) {
				}
		}

		// Listeners can be attached after show() because clicks arrive on the main thread only
		// after this method returns. This listener dismisses the dialog it was built with.
		close.setOnClickListener(new View.OnClickListener() {//listener to cancel the dialog
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		// Theme tile with three states: an active purchased theme is switched off (pebble 0,
		// applyTheme(0)); a purchased inactive one becomes active after the previously active tile
		// is reset to open; an unpurchased one opens the preview. Theme n stores pebble n + 5, so
		// theme 1 stores 6.
		theme_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(WordSearchApp.isThemePurchased(1))//if bought
				{
					if(WordSearchApp.isActiveTheme(1))//open and active
					{
						theme_1.setImageResource(R.drawable.open_1);
						WordSearchApp.setActiveTheme(-1);
						// Pebble 0 is the plain blue peg set, so switching a theme off also
						// restores the default pegs.
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						// Resets the tile of the theme that was active. -1, or any number outside
						// 1 to 9, matches no case and changes no tile.
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_1.setImageResource(R.drawable.active_1);
						// The preference is written before applyTheme, which reads it through
						// loadPebbleTheme; in the other order the pegs would keep the previous
						// theme. Pebble 6 maps to theme_pebble_1 on the ic_no_pebble hole with
						// hint_1.
						prefs.edit().putInt("pebble", 6).apply();
						WordSearchApp.setActiveTheme(1);
						applyTheme(1);
					}        					
				}
				else
				{
					// Unpurchased theme: the preview holds the price and the buy button.
					showThemePreview(1);
				}
			}
		});

		// Same three-way toggle for theme 2.
		theme_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(WordSearchApp.isThemePurchased(2))//if bought
				{
					if(WordSearchApp.isActiveTheme(2))//open and active
					{
						theme_2.setImageResource(R.drawable.open_2);

						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);

					}
					else//open but not active
					{
						switch(WordSearchApp.getActiveTheme())
						{//set old one to open and new one to active
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}

						theme_2.setImageResource(R.drawable.active_2);
						// Pebble 7 gives theme_pebble_2 with its own theme_pebble_empty_2 hole and
						// theme_pebble_hint_2 hint.
						prefs.edit().putInt("pebble", 7).apply();
						WordSearchApp.setActiveTheme(2);
						applyTheme(2);
					}
				}
				else//not bought
				{
					showThemePreview(2);
				}
			}
		});

		theme_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(3))//if bought
				{
					if(WordSearchApp.isActiveTheme(3))//open and active
					{
						theme_3.setImageResource(R.drawable.open_3);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open but not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_3.setImageResource(R.drawable.active_3);
						// Pebble 8 gives theme_pebble_3 with theme_pebble_empty_3 and
						// theme_pebble_hint_3.
						prefs.edit().putInt("pebble", 8).apply();
						WordSearchApp.setActiveTheme(3);
						applyTheme(3);
					}
				}
				else
				{
					showThemePreview(3);
				}
			}
		});
		theme_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(4))//if bought
				{
					if(WordSearchApp.isActiveTheme(4))//open and active
					{
						theme_4.setImageResource(R.drawable.open_4);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open but not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_4.setImageResource(R.drawable.active_4);
						// Pebble 9 gives theme_pebble_4 but keeps ic_no_pebble for holes and
						// theme_pebble_hint_1 for hints.
						prefs.edit().putInt("pebble", 9).apply();
						WordSearchApp.setActiveTheme(4);
						applyTheme(4);
					}
				}
				else
				{
					showThemePreview(4);
				}
			}
		});
		theme_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(5))//if bought
				{
					if(WordSearchApp.isActiveTheme(5))//open and active
					{
						theme_5.setImageResource(R.drawable.open_5);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_5.setImageResource(R.drawable.active_5);
						// Pebble 10 gives theme_pebble_5 with theme_pebble_empty_5 and
						// theme_pebble_hint_5.
						prefs.edit().putInt("pebble", 10).apply();
						WordSearchApp.setActiveTheme(5);
						applyTheme(5);
					}        					
				}
				else
				{
					showThemePreview(5);
				}
			}

		});
		theme_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(6))//if bought
				{
					if(WordSearchApp.isActiveTheme(6))//open and active
					{
						theme_6.setImageResource(R.drawable.open_6);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_6.setImageResource(R.drawable.active_6);
						// Pebble 11 gives theme_pebble_6 with theme_pebble_empty_6 and
						// theme_pebble_hint_6.
						prefs.edit().putInt("pebble", 11).apply();
						WordSearchApp.setActiveTheme(6);
						applyTheme(6);
					}
				}
				else
				{
					showThemePreview(6);
				}
			}
		});
		theme_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(7))//if bought
				{
					if(WordSearchApp.isActiveTheme(7))//open and active
					{
						theme_7.setImageResource(R.drawable.open_7);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_7.setImageResource(R.drawable.active_7);
						// Here the active theme is set before the preference, but both come before
						// applyTheme(7), which is what reads them. Pebble 12 gives theme_pebble_7
						// with theme_pebble_empty_7, and theme 7 also switches the controls to
						// black.
						WordSearchApp.setActiveTheme(7);
						prefs.edit().putInt("pebble", 12).apply();
						applyTheme(7);
					}
				}
				else
				{
					showThemePreview(7);
				}
			}
		});
		theme_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(WordSearchApp.isThemePurchased(8))
				{
					if(WordSearchApp.isActiveTheme(8))
					{
						theme_8.setImageResource(R.drawable.open_8);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_8.setImageResource(R.drawable.active_8);
						// Pebble 13 gives theme_pebble_8 on the plain ic_no_pebble hole with
						// theme_pebble_hint_1.
						prefs.edit().putInt("pebble", 13).apply();
						WordSearchApp.setActiveTheme(8);
						applyTheme(8);
					}

				}
				else
				{
					showThemePreview(8);
				}
			}
		});
		theme_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(9))//if bought
				{
					if(WordSearchApp.isActiveTheme(9))//open and active
					{
						theme_9.setImageResource(R.drawable.open_9);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open, not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_9.setImageResource(R.drawable.active_9);
						// Pebble 14, the highest value loadPebbleTheme maps, gives theme_pebble_9
						// with theme_pebble_empty_9 and theme_pebble_hint_9.
						prefs.edit().putInt("pebble", 14).apply();
						WordSearchApp.setActiveTheme(9);
						applyTheme(9);
					}
				}
				else
				{
					showThemePreview(9);
				}
			}
		});
	}



    // Theme preview popup with the theme's price and a purchase button
    public final void showThemePreview(int theme) {
        // Each call replaces themeDialog, so the close button below dismisses the most recent
        // preview.
        themeDialog = new Dialog(this, R.style.CustomDialog2);
        themeDialog.setContentView(R.layout.preview_theme);
        ImageView closeButton = (ImageView) themeDialog.findViewById(R.id.close);
        ImageView previewArt = (ImageView) themeDialog.findViewById(R.id.theme_preview);
        TextView priceView = (TextView) themeDialog.findViewById(R.id.purchase);
        // Stored before the buy button can be tapped, so the purchase listener knows which theme
        // the single theme product was bought for.
        pendingTheme = theme;
        // A theme number outside 1 to 9 leaves the layout's preview image.
        switch (theme) {
            case THEME_ONE:
                previewArt.setImageResource(R.drawable.preview_big_1);
                break;
            case THEME_TWO:
                previewArt.setImageResource(R.drawable.preview_big_2);
                break;
            case THEME_THREE:
                previewArt.setImageResource(R.drawable.preview_big_3);
                break;
            case THEME_FOUR:
                previewArt.setImageResource(R.drawable.preview_big_4);
                break;
            case THEME_FIVE:
                previewArt.setImageResource(R.drawable.preview_big_5);
                break;
            case THEME_SIX:
                previewArt.setImageResource(R.drawable.preview_big_6);
                break;
            case THEME_SEVEN:
                previewArt.setImageResource(R.drawable.preview_big_7);
                break;
            case THEME_EIGHT:
                previewArt.setImageResource(R.drawable.preview_big_8);
                break;
            case THEME_NINE:
                previewArt.setImageResource(R.drawable.preview_big_9);
                break;
        }
        // Shows the theme product's price; if skuDetailsList lacks it, the purchase label keeps
        // its layout text. The list has to be non-null here.
        Iterator<SkuDetails> priceIterator = skuDetailsList.iterator();
        String priceText = "";

        while (priceIterator.hasNext()) {
            SkuDetails details = priceIterator.next();
            if (details.getSku().equals(productID)) {
                priceText = details.getPrice();
                priceView.setText(priceText);
                break;
            }
        }
        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this, "en")).getResources();
        // Unlike the two shops, the preview can be dismissed with back.
        themeDialog.setCancelable(true);
        if (!isFinishing()) {

            try {
                themeDialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                themeDialog.dismiss();
            }
        });
        priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Buys the same product as productID whichever theme is shown; pendingTheme
                // carries the theme number.
                GameActivity.launchPurchase(GameActivity.this, "quavevel.theme");
            }
        });
    }

    // Encodes the recorded moves, stores them and, for a level listed as unsolved, sends them to the server
    public final void submitSolution() {
        // Records the player's moves only when no solution was loaded for this board and at least
        // one move exists.
        if (!hasSolutionUnlocked && !playedMoves.isEmpty()) {
            StringBuilder trace = new StringBuilder();
            // Each move becomes "row,col->row,col//" from its flat indexes: from 21 to 23 gives 21
            // / 9 = 2, 21 % 9 = 3 and 23 / 9 = 2, 23 % 9 = 5, so "2,3->2,5//".
            for (int i = 0; i < playedMoves.size(); i++) {
                trace.append(playedMoves.get(i).from / rows).append(",")
                        .append(playedMoves.get(i).from % columns).append("->")
                        .append(playedMoves.get(i).to / rows).append(",")
                        .append(playedMoves.get(i).to % columns).append("//");
            }

            if (trace.length() > 0) {
                String encryptedSolution = "";
                try {
                    // Drops the final "//": "2,3->2,5//4,1->2,1//" becomes "2,3->2,5//4,1->2,1".
                    // If encoding throws, the result stays empty and nothing is saved or sent.
                    encryptedSolution = SolutionCodec.encode(trace.substring(0, trace.length() - 2));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (encryptedSolution.length() > 0) {
                    try {
                        // Saves locally first; database errors are ignored so the server step
                        // still runs.
                        PuzzleStore na = new PuzzleStore(getApplicationContext());
                        na.createHelper();
                        na.openDatabase();
                        na.saveSolution(levelNumber, encryptedSolution, levelMode);
                        na.closeHelper();
                    } catch (Exception xx) {
                    }

                    // unsolved_levels is a comma list. Level mode entries are plain numbers and
                    // board entries are "A" plus the board number plus one, so board 4 is "A5".
                    // Only a listed level is uploaded.
                    String saoe = WordSearchApp.prefs.getString("unsolved_levels","");
                    boolean bb = false;
                    if (saoe.length() > 0){
                              List<String> l3 = Arrays.asList(saoe.split(","));
                              if (levelMode){
                                  bb = l3.contains(String.valueOf(levelNumber));
                              } else {
                                  bb = l3.contains("A" + (levelNumber+1));
                              }
                    }
                    if (bb){
                        int level = levelNumber;
                        String mode = "ADVENTURE";
                        if (levelMode){
                            mode = "LEVEL";
                        }
                        // The body is {"solutions":[{"solution_for":"LEVEL" or
                        // "ADVENTURE","level_no":n,"move":encoded}]}, with level_no shifted by one
                        // in board mode, like the list key.
                        JSONObject message = new JSONObject();
                        JSONArray solutionArray = new JSONArray();
                        JSONObject solutionBlock = new JSONObject();
                        try {
                            solutionBlock.put("solution_for", mode);
                            if (levelMode){
                                solutionBlock.put("level_no", level);
                            } else {
                                solutionBlock.put("level_no", level+1);
                            }
                            solutionBlock.put("move", encryptedSolution);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        solutionArray.put(solutionBlock);
                        try {
                            message.put("solutions", solutionArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String payload = message.toString();
                        RequestBody finalRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);

                        // Non-cancelable progress dialog shown while the request runs.
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage(appResources.getString(R.string.gettingsolution));
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                             // The callback is given levelNumber unshifted in both modes, while
                             // the body used levelNumber + 1 in board mode.
                             RemoveSolvedLevelCallback callback = new RemoveSolvedLevelCallback(this, level);
                             // Enqueued, so this method returns at once and the outcome arrives on
                             // RemoveSolvedLevelCallback.
                             ApiClient.getInstance(this).getService().submitSolutions(finalRequestBody).enqueue(callback);
                  }
                }
            }
        }

    }

    // Shows the next recorded move as a hint and enables only its two cells
    public final void replayMove() {
        // The loop only finds the entry at moveCount. Once moveCount reaches the end of
        // solutionMoves, nothing happens.
        for (int i = 0; i < solutionMoves.size(); i++) {
            // Only the entry whose index equals moveCount is used, and the loop stops after it.
            if (i == moveCount) {
                // Disables every cell so that only the hinted source and destination set below
                // accept taps.
                for (int j = 0; j < rows; j++) {
                    for (int k = 0; k < columns; k++) {
                        boardCells[j][k].setEnabled(false);
                    }
                }

                int[][] move = solutionMoves.get(i).getMove();

                // Presets the selection to the source, so the player's tap on the destination is
                // handled by onClick as a jump from it. Row 0 of the move array is the source and
                // row 2 the destination.
                selectedCell[0] = move[0][0];
                selectedCell[1] = move[0][1];
                boardCells[move[0][0]][move[0][1]].setEnabled(true);

                boardCells[move[2][0]][move[2][1]].setEnabled(true);

                // The source shows the selected-peg drawable and the destination the hint
                // drawable.
                boardCells[move[0][0]][move[0][1]].setImageResource(selectedPebbleRes);
                int[] selectedCoords = move[2];
                int selRow = selectedCoords[0];
                int selCol = selectedCoords[1];
                boardCells[selRow][selCol].setImageResource(hintRes);
                // Advances so the next call, made by onClick after the jump, shows the following
                // move.
                moveCount++;
                break;
            }
        }
    }

    // Launch next level
    public final void launchNextLevel(){
        PuzzleStore pt = new PuzzleStore(getApplicationContext());
        pt.createHelper();
        pt.openDatabase();

        // The next level is levelNumber + 1 in puzzle_levels.
        int level_id = levelNumber+1;

            // Column 2 of the row is read as the diagonal flag; any non-zero value means diagonal.
            String qry = "SELECT * FROM puzzle_levels where level_no =" + level_id;
            Cursor myResult;

            SQLiteDatabase dbz = (SQLiteDatabase) pt.database;
            try {
                myResult = dbz.rawQuery(qry, null);
            } catch (SQLException mSQLException) {
                // Query failures are rethrown, ending the method before the store is closed.
                throw mSQLException;
            }
            // If no row exists for the next number, nothing starts and the cursor and store are
            // just closed.
            if (myResult.moveToFirst()) {
                int diagonalz = myResult.getInt(2);

                Intent intent = new Intent(GameActivity.this, GameActivity.class);
                intent.putExtra("BoardId", levelNumber+1);
                intent.putExtra("is_diagonal", diagonalz != 0);
                intent.putExtra("is_level", true);
                // With a standard launch mode, CLEAR_TOP on an instance of this same class already
                // in the task finishes that instance and starts a fresh one carrying the new
                // extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            myResult.close();
            pt.closeHelper();
    }

    // Formats the elapsed time as hh:mm:ss
    public final String formatTime() {

        String Time = "";

        // Hours: 0 gives "00", 1 to 9 get a leading zero, larger values are used as they are.
        if(hours == 0){
            Time = "00";
        } else if (hours<10){
            Time = "0" + hours;
        } else {
            Time = String.valueOf(hours);
        }

        StringBuilder builder;
        // Minutes and seconds follow the same rule, so hours 0, minutes 7 and seconds 42 give
        // "00:07:42".
        if(minutes == 0){
            builder = new StringBuilder(Time + ":00");
        } else if (minutes<10){
            builder = new StringBuilder(Time + ":0");
            builder.append(minutes);
        } else {
            builder = new StringBuilder(Time + ":");
            builder.append(String.valueOf(minutes));
        }
        Time = builder.toString();

        if(seconds == 0){
            builder = new StringBuilder(Time + ":00");
        } else if (seconds<10){
            builder = new StringBuilder(Time + ":0");
            builder.append(seconds);
        } else {
            builder = new StringBuilder(Time + ":");
            builder.append(String.valueOf(seconds));
        }

        return builder.toString();
    }



	/**
	 * Toolbar buttons are matched by id first; any other view that reaches the end is a board
	 * cell, handled only while the game has not ended. Board taps follow a select, deselect or
	 * jump cycle kept in selectedCell.
	 */
	@Override
	@SuppressLint("WrongConstant")
	public void onClick(View view) {
		// The help button opens the Play Games dialog: leaderboard, achievements, and a sign in or
		// out button chosen by the current sign-in state.
		if (view.getId() == R.id.help) {
			// The ad view is paused and hidden before the dialog opens.
			if (this.adView != null) {
				this.adView.pause();
				this.adView.setVisibility(View.GONE);
			}
			final Resources englishResources = LocaleHelper.setLocale(this,
					LocaleHelper.getLanguage(this, "en")).getResources();
			final Dialog helpDialog = new Dialog(this,
					R.style.CustomDialog);
			helpDialog.setContentView(R.layout.leaderboard);

			RelativeLayout leaderboardButton = (RelativeLayout) helpDialog.findViewById(R.id.l);
			RelativeLayout achievementsButton = (RelativeLayout) helpDialog.findViewById(R.id.a);
			CardView loginButton = (CardView) helpDialog.findViewById(R.id.s);
			TextView leaderboardText = (TextView) helpDialog.findViewById(R.id.leaderboardtext);
			TextView achievementsText = (TextView) helpDialog.findViewById(R.id.achievementtext);
			TextView loginText = (TextView) helpDialog.findViewById(R.id.signtext);
			ImageView loginIcon = (ImageView) helpDialog.findViewById(R.id.signimg);

			if (apiClientHolder.isSignedIn()) {
				loginIcon.setImageResource(R.drawable.logout_icon);
				loginText.setText(englishResources.getString(R.string.signout));
			} else {
				loginIcon.setImageResource(R.drawable.login_icon);
				loginText.setText(englishResources.getString(R.string.signin));
			}

			leaderboardText.setText(englishResources.getString(R.string.leaderboard));
			achievementsText.setText(englishResources.getString(R.string.achievement));

			helpDialog.setOnDismissListener(new GameActivityDismissListener(this));
			helpDialog.setCancelable(true);
			helpDialog.show();

			leaderboardButton.setOnClickListener(new RankMainClickListener(this, helpDialog));
			achievementsButton.setOnClickListener(new AchievementMainClickListener(this, helpDialog));
			loginButton.setOnClickListener(new SignInOutClickListener(apiClientHolder, helpDialog));
		} else{
			if (view.getId() == R.id.undo) {
				// Undo is allowed once a reward is earned or while free undos remain. Each undo spends one of
				// freeUndos. With neither, the dialog with RewardedAdPromptCallback is shown
				// instead.
				if (this.rewardEarned || this.freeUndos > 0) {
					// lastMoveIndex is the number of undoable moves minus one, so -1 means nothing
					// to undo. It has to move in step with playedMoves.
					if (this.lastMoveIndex >= 0) {
						if (!this.playedMoves.isEmpty()) {
							// Takes back the jump on top of the stack: moves and the counter go
							// down by one, a peg is returned, then the destination, jumped and
							// source cells are restored.
							this.moves--;
							updateMoveCounter();
							this.pebblesLeft++;
							Move historyPop = this.playedMoves.pop();
							// Decoding uses / rows and % columns, both 9, so index 23 gives row 2,
							// column 5.
							int toRow = historyPop.to.intValue() / this.rows;
							int toCol = historyPop.to.intValue() % this.columns;
							this.boardCells[toRow][toCol].setImageResource(this.emptyPebbleResource);
							this.board[(this.rows * toRow) + toCol] = 0;
							// The jumped peg is drawn and made visible again, and its board value
							// is set back to 1.
							int jumpedRow = historyPop.jumped.intValue() / this.rows;
							int jumpedCol = historyPop.jumped.intValue() % this.columns;
							this.boardCells[jumpedRow][jumpedCol].setImageResource(this.pebbleDrawable);
							this.boardCells[jumpedRow][jumpedCol].setVisibility(View.VISIBLE);
							this.board[(this.rows * jumpedRow) + jumpedCol] = 1;
							int fromRow = historyPop.from.intValue() / this.rows;
							int fromCol = historyPop.from.intValue() % this.columns;
							// The source slot gets the empty-hole drawable, and the peg is drawn
							// on top and brought to the front for its slide.
							this.holeImages[fromRow][fromCol].setImageResource(this.emptyPebbleResource);
							this.holeImages[fromRow][fromCol].invalidate();
							this.boardCells[fromRow][fromCol].setImageResource(this.pebbleDrawable);
							this.boardCells[fromRow][fromCol].bringToFront();


							// Picks an animation code from the destination's offset to the source:
							// for a jump from (2,3) to (4,3), toRow - 2 equals fromRow and the
							// code is 1, running animPegShake. Diagonal codes are tested only on
							// diagonal boards.
							int direction = -1;
							if ((toRow - 2 == fromRow) && toCol == fromCol) {
								direction = 1;
							} else if ((toRow + 2 == fromRow) && toCol == fromCol) {
								direction = 0;
							} else if (toRow == fromRow && toCol - 2 == fromCol) {
								direction = 3;
							} else if (toRow == fromRow && toCol + 2 == fromCol) {
								direction = 2;
							} else if (this.diagonal) {
								if (toRow - 2 == fromRow && toCol + 2 == fromCol) {
									direction = 4;
								} else if (toRow - 2 == fromRow && toCol - 2 == fromCol) {
									direction = 5;
								} else if (toRow + 2 == fromRow && toCol + 2 == fromCol) {
									direction = 6;
								} else if (toRow + 2 == fromRow && toCol - 2 == fromCol) {
									direction = 7;
								}
							}

							switch (direction) {
								case 0:
									this.boardCells[fromRow][fromCol].startAnimation(this.animPegMove);
									break;
								case 1:
									this.boardCells[fromRow][fromCol].startAnimation(this.animPegShake);
									break;
								case 2:
									this.boardCells[fromRow][fromCol].startAnimation(this.animBoardOut);
									break;
								case 3:
									this.boardCells[fromRow][fromCol].startAnimation(this.animBoardIn);
									break;
								case 4:
									this.boardCells[fromRow][fromCol].startAnimation(this.animMenuOut);
									break;
								case 5:
									this.boardCells[fromRow][fromCol].startAnimation(this.animMenuIn);
									break;
								case 6:
									this.boardCells[fromRow][fromCol].startAnimation(this.animHintOut);
									break;
								case 7:
									this.boardCells[fromRow][fromCol].startAnimation(this.animHintIn);
									break;
							}
							// Runs BoardCellClearTask on its own thread, as jumps do with
							// CellResetTask.
							new Thread(new BoardCellClearTask(this, fromRow, fromCol)).start();
							this.board[(this.rows * fromRow) + fromCol] = 1;
							this.lastMoveIndex--;
							// Spent even when rewardEarned allowed the undo.
							this.freeUndos--;
							// Disables undo once the last recorded move has been taken back.
							if (this.lastMoveIndex < 0) {
								this.undoButton.setEnabled(false);
							}

						}
					}
				} else {
					// Neither a reward nor free undos left: asks whether to watch a rewarded ad,
					// and RewardedAdPromptCallback handles the answer.
					final MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(this);
					// API 22 and lower use Resources.getColor(int), which was deprecated in API
					// 23. Newer versions go through ContextCompat.
					dialogBuilder.contentColor = Build.VERSION.SDK_INT <= 22 ? this.getResources().getColor(R.color.black) : ContextCompat.getColor(this, R.color.black);
					dialogBuilder.title = this.appResources.getString(R.string.watch);
					dialogBuilder.content = this.appResources.getString(R.string.watchs);
					dialogBuilder.cancelable = false;
					dialogBuilder.canceledOnTouchOutside = false;
					dialogBuilder.positiveText = this.appResources.getString(R.string.yes);
					dialogBuilder.negativeText = this.appResources.getString(R.string.no);
					dialogBuilder.callback = new RewardedAdPromptCallback(this);
					final MessageDialog dialogInstance = new MessageDialog(dialogBuilder);
					dialogInstance.show();

				}
			} else if (view.getId() == R.id.restart) {
				// Restart asks for confirmation first; GameDialogCallback handles the answer.
				final String languageCode = LocaleHelper.getLanguage(this, "en");
				final Context localizedContext = LocaleHelper.setLocale(this, languageCode);
				final Resources englishResources = localizedContext.getResources();
				final MessageDialog.Builder restartDialogBuilder = new MessageDialog.Builder(this);
				restartDialogBuilder.contentColor = Build.VERSION.SDK_INT <= 22 ? this.getResources().getColor(R.color.black) : ContextCompat.getColor(this, R.color.black);
				restartDialogBuilder.content = englishResources.getString(R.string.are_you_sure_to_restart);
				restartDialogBuilder.negativeText = englishResources.getString(android.R.string.cancel);
				restartDialogBuilder.positiveText = englishResources.getString(R.string.restart);
				restartDialogBuilder.callback = new GameDialogCallback(this);

				final MessageDialog restartDialog = new MessageDialog(restartDialogBuilder);
				restartDialog.show();
			} else if (view.getId() == R.id.settings) {

				// Settings dialog. The timer and sound toggles both use the sound_on and sound_off
				// images, reading show_timer and sound with true as the default.
				final Dialog settingsDialog = new Dialog(this,
						R.style.CustomDialog);
				settingsDialog.setContentView(R.layout.setting);

				ImageView closeButton = (ImageView) settingsDialog.findViewById(R.id.close);
				ImageView soundToggleButton = (ImageView) settingsDialog.findViewById(R.id.sound);
				ImageView timeToggleButton = (ImageView) settingsDialog.findViewById(R.id.time);

				ImageView blueColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_blue);
				ImageView greenColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_green);
				ImageView magentaColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_magenta);
				ImageView redColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_red);
				ImageView marbleColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_marble);
				ImageView turquoiseColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_turquoise);

				TextView languageLabel = (TextView) settingsDialog.findViewById(R.id.changelanguage);
				TextView languageSelector = (TextView) settingsDialog.findViewById(R.id.selectlanguage);
				TextView settingsHeading = (TextView) settingsDialog.findViewById(R.id.setting);
				TextView soundLabel = (TextView) settingsDialog.findViewById(R.id.music_t);
				TextView timerLabel = (TextView) settingsDialog.findViewById(R.id.hide_time_t);
				TextView ballLabel = (TextView) settingsDialog.findViewById(R.id.chnge_ball_t);

				RelativeLayout ballSelectionLayout = (RelativeLayout) settingsDialog.findViewById(R.id.chnge_ball);
				RelativeLayout settingsPopupLayout = (RelativeLayout) settingsDialog.findViewById(R.id.setting_pop);

				final String languageCodeForLocale = LocaleHelper.getLanguage(this, "en");
				final Context localizedContextForMenu = LocaleHelper.setLocale(this,
						languageCodeForLocale);
				final Resources englishMenuResources = localizedContextForMenu.getResources();

				languageSelector.setText(englishMenuResources.getString(R.string.language));
				languageLabel.setText(englishMenuResources.getString(R.string.cl));
				settingsHeading.setText(englishMenuResources.getString(R.string.settings));
				soundLabel.setText(englishMenuResources.getString(R.string.sound));
				ballLabel.setText(englishMenuResources.getString(R.string.marble_choice));
				timerLabel.setText(englishMenuResources.getString(R.string.hide_time));

				if (levelFinishedState > 0) {
					ballSelectionLayout.setVisibility(View.GONE);
					settingsPopupLayout.setBackgroundResource(R.drawable.level_finished);
				} else {
					ballSelectionLayout.setVisibility(View.VISIBLE);
					settingsPopupLayout.setBackgroundResource(R.drawable.menu_popup);
				}
				if (prefs.getBoolean("show_timer", true)) {
					timeToggleButton.setImageResource(R.drawable.sound_on);
				} else {
					timeToggleButton.setImageResource(R.drawable.sound_off);
				}
				if (prefs.getBoolean("sound", true)) {
					soundToggleButton.setImageResource(R.drawable.sound_on);
				} else {
					soundToggleButton.setImageResource(R.drawable.sound_off);
				}
				settingsDialog.setCancelable(false);
				settingsDialog.show();

				closeButton.setOnClickListener(new DialogDismissListener(settingsDialog));
				languageSelector.setOnClickListener(new ChangeLanguageClickListener(this, languageLabel, languageSelector, settingsHeading, soundLabel, ballLabel));
				timeToggleButton.setOnClickListener(new TimerToggleClickListener(this, timeToggleButton));
				soundToggleButton.setOnClickListener(new SoundToggleClickListener(this, soundToggleButton));

				// Marks the current colour among the six plain sets, pebble 0 to 5; theme values 6
				// to 14 fall to default and mark blue.
				switch (prefs.getInt("pebble", 0)) {
					case 0:
						blueColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 1:
						greenColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 2:
						magentaColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 3:
						redColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 4:
						marbleColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 5:
						turquoiseColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					default:
						blueColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
				}

				blueColorButton.setOnClickListener(new PebbleZeroListener(this, blueColorButton, greenColorButton,
						magentaColorButton, redColorButton, marbleColorButton, turquoiseColorButton));
				greenColorButton.setOnClickListener(new PebbleOneListener(this, greenColorButton, blueColorButton,
						magentaColorButton, redColorButton, marbleColorButton, turquoiseColorButton));
				magentaColorButton.setOnClickListener(new PebbleTwoListener(this, magentaColorButton, greenColorButton,
						blueColorButton, redColorButton, marbleColorButton, turquoiseColorButton));
				redColorButton.setOnClickListener(new PebbleThreeListener(this, redColorButton, greenColorButton,
						magentaColorButton, blueColorButton, marbleColorButton, turquoiseColorButton));
				marbleColorButton.setOnClickListener(new PebbleFourListener(this, redColorButton, greenColorButton,
						magentaColorButton, blueColorButton, marbleColorButton, turquoiseColorButton));
				turquoiseColorButton.setOnClickListener(new PebbleFiveListener(this, redColorButton, greenColorButton,
						magentaColorButton, blueColorButton, marbleColorButton, turquoiseColorButton));
			} else if (view.getId() == R.id.solution) {
				// A purchased solution resets the board and starts replayMove with isAnimating
				// set, so each finished move continues the replay. Without a purchase the shop
				// opens only when skuDetailsLoaded is set and SKU details are present. Otherwise a
				// toast is shown.
				if (hasSolutionUnlocked) {
					// Even with a stored solution, the replay runs only after it is bought for
					// this level or board; otherwise the shop opens when product details are
					// loaded.
					if (WordSearchApp.isSolutionPurchased(levelNumber, levelMode)) {
						if (hasSolutionUnlocked) {
							isAnimating = true;
							// moveCount returns to 0 and isAnimating is set before resetGame;
							// resetGame enables every cell and replayMove then disables all but
							// the hinted two, so this order matters.
							moveCount = 0;
							resetGame();
							replayMove();
						}
					} else {
						if (skuDetailsLoaded && skuDetailsList.size() > 0) {
							showShopDialog();
						} else {
							Toast.makeText(this, "Billing Not Initialized", Toast.LENGTH_SHORT).show();
						}
					}


				} else {
					// No solution is stored locally: offers to check the server, and
					// SolutionRequestCallback handles the answer.
					final MessageDialog.Builder serverFetchDialogBuilder = new MessageDialog.Builder(this);
					serverFetchDialogBuilder.contentColor = Build.VERSION.SDK_INT <= 22 ? this.getResources().getColor(R.color.black) : ContextCompat.getColor(this, R.color.black);
					serverFetchDialogBuilder.content = this.appResources.getString(R.string.check_on_server);
					serverFetchDialogBuilder.cancelable = false;
					serverFetchDialogBuilder.canceledOnTouchOutside = false;
					serverFetchDialogBuilder.positiveText = getText(R.string.yes);
					serverFetchDialogBuilder.negativeText = getText(R.string.no);
					serverFetchDialogBuilder.callback = new SolutionRequestCallback(this);
					final MessageDialog serverFetchDialog = new MessageDialog(serverFetchDialogBuilder);
					serverFetchDialog.show();

				}
			} else if (view.getId() == R.id.theme) {
				showThemeShop();
			} else if (!paused) {
				// The first board tap starts the clock. The Handler binds to the main thread,
				// where onClick runs, and a 0 delay draws 00:00:00 at once.
				if (!started) {
					started = true;
					handler = new Handler();
					handler.removeCallbacks(timerTask);
					handler.postDelayed(timerTask, 0);
				}

				// Finds the tapped cell by comparing ids across all 81 cells.
				for (int i = 0; i < rows; i++) {
					for (int j = 0; j < columns; j++) {
						if (view.getId() == boardCells[i][j].getId()) {
							int[] cell = selectedCell;
							// Nothing selected: a tap on a hole is ignored and any other cell is
							// selected. Cells valued -1 get no listener and -2 cells are hidden,
							// so that cell is a peg.
							if (cell[0] == -1 && cell[1] == -1) {
								if (board[(rows * i) + j] == 0) {
									cell[0] = -1;
									cell[1] = -1;
									return;
								} else {
									playSound(0);
									cell[0] = i;
									cell[1] = j;
									updateCell(i, j, true);
									return;
								}
							} else {
								// Tapping the selected peg again clears the selection.
								if (cell[0] == i && cell[1] == j) {
									cell[0] = -1;
									cell[1] = -1;
									updateCell(i, j, false);
									return;
								} else {
									// The tapped cell is the landing hole and the selected peg the
									// source; a negative result means no legal jump between them.
									int moveDirection = getMoveDirection(i, j, cell[0], cell[1]);
									if (moveDirection < 0) {
										// An illegal target holding a peg moves the selection to
										// it; tapping a hole leaves the old selection in place.
										if (board[(rows * i) + j] == 1) {
											playSound(0);
											updateCell(cell[0], cell[1], false);
											cell[0] = i;
											cell[1] = j;
											updateCell(i, j, true);
											return;
										}
										return;
									} else {
										playSound(1);
										hasMoved = true;
										// Clears the jumped cell and the source on screen and in
										// board. Example: source (2,3) and target (4,3) give code
										// 0, so (3,3) and (2,3) are emptied.
										switch (moveDirection) {
											case 0:
												setEmptyPebble(cell[0] + 1, cell[1]);
												setEmptyPebble(cell[0], cell[1]);
												board[((cell[0] + 1) * rows) + cell[1]] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 1:
												setEmptyPebble(cell[0] - 1, cell[1]);
												setEmptyPebble(cell[0], cell[1]);
												board[((cell[0] - 1) * rows) + cell[1]] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 2:
												setEmptyPebble(cell[0], cell[1] + 1);
												setEmptyPebble(cell[0], cell[1]);
												board[(cell[0] * rows) + cell[1] + 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 3:
												setEmptyPebble(cell[0], cell[1] - 1);
												setEmptyPebble(cell[0], cell[1]);
												board[(cell[0] * rows) + cell[1] - 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 4:
												setEmptyPebble(cell[0] + 1, cell[1] - 1);
												setEmptyPebble(cell[0], cell[1]);
												board[((cell[0] + 1) * rows) + cell[1] - 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 5:
												setEmptyPebble(cell[0] + 1, cell[1] + 1);
												setEmptyPebble(cell[0], cell[1]);
												board[((cell[0] + 1) * rows) + cell[1] + 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 6:
												setEmptyPebble(cell[0] - 1, cell[1] - 1);
												setEmptyPebble(cell[0], cell[1]);
												board[((cell[0] - 1) * rows) + cell[1] - 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 7:
												setEmptyPebble(cell[0] - 1, cell[1] + 1);
												setEmptyPebble(cell[0], cell[1]);
												board[((cell[0] - 1) * rows) + cell[1] + 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
										}
										this.lastMoveIndex++;
										this.undoButton.setEnabled(true);
										// The Move is pushed before its fields are set; the stack
										// holds the same object, so the values written next are
										// what undo reads.
										Move move = new Move();
										this.playedMoves.push(move);
										move.from = Integer.valueOf((cell[0] * this.columns) + cell[1]);
										move.to = Integer.valueOf((this.columns * i) + j);
										this.moves++;
										updateMoveCounter();
										// The landing slot shows an empty hole under the incoming
										// peg, and the peg is brought to the front so its slide
										// draws above neighbouring cells.
										this.holeImages[i][j].setImageResource(this.emptyPebbleResource);
										this.holeImages[i][j].invalidate();
										this.boardCells[i][j].setImageResource(this.pebbleDrawable);
										this.boardCells[i][j].setImageLevel(1);
										this.boardCells[i][j].bringToFront();
										// Starts the slide on the landing cell and records the
										// jumped index, using the same offsets as the switch
										// above.
										switch (moveDirection) {
											case 0:
												this.boardCells[i][j].startAnimation(this.animPegMove);
												move.jumped = Integer.valueOf(((cell[0] + 1) * this.rows) + cell[1]);
												break;
											case 1:
												this.boardCells[i][j].startAnimation(this.animPegShake);
												move.jumped = Integer.valueOf(((cell[0] - 1) * this.rows) + cell[1]);
												break;
											case 2:
												this.boardCells[i][j].startAnimation(this.animBoardOut);
												move.jumped = Integer.valueOf((cell[0] * this.rows) + cell[1] + 1);
												break;
											case 3:
												this.boardCells[i][j].startAnimation(this.animBoardIn);
												move.jumped = Integer.valueOf((cell[0] * this.rows) + cell[1] - 1);
												break;
											case 4:
												this.boardCells[i][j].startAnimation(this.animHintIn);
												move.jumped = Integer.valueOf((((cell[0] + 1) * this.rows) + cell[1]) - 1);
												break;
											case 5:
												this.boardCells[i][j].startAnimation(this.animHintOut);
												move.jumped = Integer.valueOf((((cell[0] + 1) * this.rows) + cell[1]) + 1);
												break;
											case 6:
												this.boardCells[i][j].startAnimation(this.animMenuIn);
												move.jumped = Integer.valueOf((((cell[0] - 1) * this.rows) + cell[1]) - 1);
												break;
											case 7:
												this.boardCells[i][j].startAnimation(this.animMenuOut);
												move.jumped = Integer.valueOf((((cell[0] - 1) * this.rows) + cell[1]) + 1);
												break;
										}
										// Clears the slide and refreshes the cell after
										// animationDuration, from a worker thread.
										new Thread(new CellResetTask(this, i, j)).start();
										this.board[(this.rows * i) + j] = 1;
										cell[0] = -1;
										cell[1] = -1;
										updateCell(i, j, false);
										this.pebblesLeft--;
										// One peg left ends the game; the timer shows the result
										// on its next tick.
										if (this.pebblesLeft == 1) {
											this.paused = true;
											return;
										}
										// Look for any pebble that still has a jump left
										boolean noMovePossible;
										// Scans every peg for any legal jump, testing the landing
										// cells two steps away in four directions, or eight on
										// diagonal boards. Landing cells off the grid are skipped
										// first, so getMoveDirection never reads outside board.
										int index = 0;
										while (true) {
											if (index < this.board.length) {
												if (this.board[index] == 1) {
													int row = index / this.rows;
													int col = index % this.columns;
													boolean canMove;
													if (((row + 2 >= this.rows || getMoveDirection(row + 2, col, row, col) < 0) && (row - 2 < 0 || getMoveDirection(row - 2, col, row, col) < 0) && ((col + 2 >= this.columns || getMoveDirection(row, col + 2, row, col) < 0) && (col - 2 < 0 || getMoveDirection(row, col - 2, row, col) < 0)) && (!this.diagonal || ((row + 2 >= this.rows || col - 2 < 0 || getMoveDirection(row + 2, col - 2, row, col) < 0) && ((row - 2 < 0 || col - 2 < 0 || getMoveDirection(row - 2, col - 2, row, col) < 0) && ((row + 2 >= this.rows || col + 2 >= this.columns || getMoveDirection(row + 2, col + 2, row, col) < 0) && (row - 2 < 0 || col + 2 >= this.columns || getMoveDirection(row - 2, col + 2, row, col) < 0))))))) {
														canMove = false;
													} else {
														canMove = true;
													}
													if (canMove) {
														noMovePossible = false;
														break;
													}
												}
												index++;
											} else {
												noMovePossible = true;
												break;
											}
										}
										// No jump left: shows a toast and ends the game; the timer
										// then shows the result.
										if (noMovePossible) {
											Toast.makeText(this.getApplicationContext(), R.string.no_move_possible, Toast.LENGTH_SHORT).show();
											this.paused = true;
											return;
										} else {
											// In replay mode the next hint appears after each
											// jump.
											if (this.hasSolutionUnlocked && this.isAnimating) {
												replayMove();
											}
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}


    /**
     * Builds the screen in this order: locale, ads and analytics, intent extras, billing, layout,
     * board from saved state or loadLevel, views and listeners, animations, banner, theme, then
     * the stored solution. The whole body runs in one try whose catch rethrows the original
     * throwable unchanged.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle savedInstanceState)
    {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.game);
            // Saved language, "en" when none is stored.
            String lang = LocaleHelper.getLanguage(this, "en");
            appContext = LocaleHelper.setLocale(this, lang);
            appResources = appContext.getResources();
            MobileAds.initialize(this, new AdInitListener());
            boolean tableExists = false;
            // Restore level + diagonal from intent
            prefs = getSharedPreferences("quavevel", Context.MODE_PRIVATE);
            // BoardId defaults to 0 when the extra is missing; the number is committed under
            // "board" so resetGame can reload the same board.
            int levelNum = getIntent().getIntExtra("BoardId", 0);
            diagonal = getIntent().getBooleanExtra("is_diagonal", false);
            levelMode = getIntent().getBooleanExtra("is_level", false);
            prefs.edit().putInt("board", levelNum).commit();
            levelNumber = levelNum;

            rewardEarned = false;

            // ─── Firebase Analytics ────────────────────────────────
            firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());

            // ─── PlayGamesHelper & Billing ────────────────────────
            if (apiClientHolder == null) {
                // Always null on a new instance, so a helper is created for each activity.
                apiClientHolder = new PlayGamesHelper(this);
            }
            apiClientHolder.setListener(new NoOpSignInCallback());

            // create the billing manager
            PurchasesUpdatedListener listener = purchaseListener;
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else {
                // The client is created with purchaseListener, so purchase results arrive in
                // onPurchasesUpdated.
                this.billingClient = listener != null ? new BillingClient(true, this, listener) : new BillingClient(true, this);

            }

            // Connecting is asynchronous; only after a successful setup, code 0, are the four
            // in-app products queried. A disconnect is not handled and leaves skuDetailsList as it
            // was.
            this.billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.responseCode == 0) {
                        ArrayList list = new ArrayList();
                        list.add("solution.level1");
                        list.add("solution.levelall");
                        list.add("quavevel.vip");
                        list.add("quavevel.theme");

                        SkuDetailsParams.Builder prms = new SkuDetailsParams.Builder();
                        prms.skusList = new ArrayList<>(list);
                        prms.skuType = "inapp";
                        billingClient.querySkuDetailsAsync(prms.build(), new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(ArrayList detailsList) {
                                if (detailsList != null) {
                                    // skuDetailsLoaded stays false until product details arrive
                                    // non-null. A failed setup or a disconnect leaves it false.
                                    skuDetailsLoaded = true;
                                    skuDetailsList = (List<SkuDetails>) detailsList;
                                }
                            }
                        });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
            backButton = findViewById(R.id.back);
            background = findViewById(R.id.background);
            // Allocated here and filled by setUpViews, which must run before anything reads a
            // cell.
            boardCells = new ImageView[rows][columns];
            holeImages = new ImageView[rows][columns];
            timeText = findViewById(R.id.idTxtTimeValue);
            moveText =  findViewById(R.id.idTxtMoveValue);

            Context activity = this;
            // Hardware volume keys adjust the music stream, which MediaPlayer plays on by default.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            Bundle boardBundle = new Bundle();
            // Logs the board number, then a mode-specific event whose name ends in the number.
            boardBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(levelNumber));
            firebaseAnalytics.logEvent(boardBundle, "GamePlay_Board_Number");
            if (levelMode){
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(levelNumber));
                firebaseAnalytics.logEvent(bundle, "GamePlay_Level_Number_" + levelNumber);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(levelNumber));
                firebaseAnalytics.logEvent(bundle, "GamePlay_Board_Number_" + levelNumber);
            }

            // Restore board or generate new
            if (savedInstanceState != null) {
                // Restores only the board array, size, counters, clock and started flag; the move
                // stack stays empty, so nothing from before the restore can be undone. If the game
                // had started, the clock is posted again.
                cellCount = savedInstanceState.getInt("effectiveRows");
                moves = savedInstanceState.getInt("moves");
                seconds = savedInstanceState.getInt("sec");
                minutes = savedInstanceState.getInt("min");
                hours = savedInstanceState.getInt("hour");
                board = savedInstanceState.getIntArray("pebbles");
                started = savedInstanceState.getBoolean("started");

                if (started) {
                    handler = new Handler();
                    handler.removeCallbacks(timerTask);
                    handler.postDelayed(timerTask, 0);
                }
                // pebblesAtStart is still 0 here; the later call redraws the counter once it is
                // known.
                updateMoveCounter();
            } else {
                loadLevel(levelNumber);
            }

            pebblesLeft = countPebbles();
            // Current pegs plus moves made gives the starting count, as described at
            // pebblesAtStart.
            pebblesAtStart = countPebbles() + moves;

            updateMoveCounter();

            // setUpViews needs board and prefs, and it sizes the cells the animation code below
            // measures.
            setUpViews();
            attachClickListeners();

            // Animations
            int cellSize = boardCells[0][2].getLayoutParams().width + ((RelativeLayout.LayoutParams) boardCells[0][2].getLayoutParams()).leftMargin;
            // The first two slides start two pitches to the left or right; the next two start two
            // pitches above or below.
            animPegMove = new TranslateAnimation(-cellSize * 2, 0, 0, 0);
            animPegShake = new TranslateAnimation(cellSize * 2, 0, 0, 0);
            animBoardOut = new TranslateAnimation(0, 0, -cellSize * 2, 0);
            animBoardIn = new TranslateAnimation(0, 0, cellSize * 2, 0);

            // fillAfter keeps the end state, which is zero offset, so the peg stays in its own
            // cell.
            animBoardIn.setDuration(animationDuration);
            animBoardIn.setFillAfter(true);
            animBoardOut.setDuration(animationDuration);
            animBoardOut.setFillAfter(true);
            animPegShake.setDuration(animationDuration);
            animPegShake.setFillAfter(true);
            animPegMove.setDuration(animationDuration);
            animPegMove.setFillAfter(true);

            // Diagonal slides start two pitches away on both axes, one for each sign combination.
            animHintIn = new TranslateAnimation(-cellSize * 2, 0, cellSize * 2, 0);
            animHintOut = new TranslateAnimation(-cellSize * 2, 0, -cellSize * 2, 0);
            animMenuIn = new TranslateAnimation(cellSize * 2, 0, cellSize * 2, 0);
            animMenuOut = new TranslateAnimation(cellSize * 2, 0, -cellSize * 2, 0);

            animHintIn.setDuration(animationDuration);
            animHintIn.setFillAfter(true);
            animHintOut.setDuration(animationDuration);
            animHintOut.setFillAfter(true);
            animMenuIn.setDuration(animationDuration);
            animMenuIn.setFillAfter(true);
            animMenuOut.setDuration(animationDuration);
            animMenuOut.setFillAfter(true);

            adContainer = findViewById(R.id.adView);
            // The banner is created only when ads are on and the container exists and is not GONE.
            if (!WordSearchApp.isAdRemoved()) {
                if (adContainer != null && adContainer.getVisibility() != View.GONE) {
                    adView = new AdView(this);
                    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    adView.setAdSize(AdSize.BANNER);
                    adView.setBackgroundColor(Color.parseColor("#000000"));
                    adContainer.addView(adView);

                    AdRequest.Builder adRequest = new AdRequest.Builder();
                    adView.loadAd(new AdRequest(adRequest));
                    adView.setAdListener(new GameBannerAdListener());
                }
            }

            // Same destination and flag as onBackPressed.
            backButton.setOnClickListener(v -> {
                Context current = activity;

                Class<?> target = levelMode ? LevelActivity.class : StartActivity.class;

                Intent restartIntent = new Intent(current, target);

                // An existing instance of the target
                // is brought forward and the activities above it are closed.
                restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                current.startActivity(restartIntent);
            });

            // Apply theme
            appliedTheme = WordSearchApp.getActiveTheme();
            // Runs after setUpViews because applyTheme tints views it finds, and through
            // loadPebbleTheme sets selectedPebbleRes, which nothing else sets.
            applyTheme(appliedTheme);

            // ─── SOLUTION: DB first, fallback to memory ──────────────────
            loadRewardedAd();
            PuzzleStore db_1 = new PuzzleStore(getApplicationContext());
            db_1.createHelper();
            db_1.openDatabase();
            Cursor cursor = null;
            try {
                String query;
                // Level rows use levelNumber with islevel 1; board rows use levelNumber + 1 with
                // islevel 0.
                if (levelMode) {
                    query = "SELECT * FROM solution_tbl where level_id =" + levelNumber + " and islevel = 1";
                } else {
                    query = "SELECT * FROM solution_tbl where level_id =" + (levelNumber + 1) + " and islevel = 0";
                }
                cursor = ((SQLiteDatabase) db_1.database).rawQuery(query, null);
            } catch (SQLException e) {
            }
            // A query error leaves cursor null and, like a missing row, falls back to the
            // in-memory tables.
            if (cursor != null && cursor.moveToFirst()) {
                // By the table definition below, column 2 is level_id and column 3 is move.
                int boardIdx = cursor.getInt(2);
                String encoded = cursor.getString(3);
                solutionMoves.addAll(new SolutionParser(boardIdx, encoded).parseMoves());
                hasSolutionUnlocked = true;
            } else {
                SolutionParser memParser = new SolutionParser();
                HashMap solutions = levelMode ? EncodedTable.levelSolutions : EncodedTable.boardSolutions;
                // The in-memory tables are keyed by the raw levelNumber. If no entry exists,
                // solutionMoves stays empty and hasSolutionUnlocked stays false.
                if (solutions.containsKey(levelNumber)) {
                    memParser.encodedMoves = (String) solutions.get(levelNumber);
                    solutionMoves.addAll(memParser.parseMoves());
                    hasSolutionUnlocked = true;
                    // Save to database
                    try {
                        // The table is created only if sqlite_master lacks it, then the in-memory
                        // solution is saved so later launches find it in the database.
                        Cursor tableCursor = ((SQLiteDatabase) db_1.database)
                                .rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'solution_tbl'",
                                null);
                        if (tableCursor != null && tableCursor.getCount() > 0) {
                            tableExists = true;
                        }
                        tableCursor.close();
                    } catch (SQLException e) {
                    }
                    if (!tableExists) {
                        ((SQLiteDatabase) db_1.database)
                                .execSQL("CREATE TABLE IF NOT EXISTS solution_tbl (\n    id INTEGER NOT NULL CONSTRAINT solution_pk PRIMARY KEY AUTOINCREMENT,\n    islevel int NOT NULL,\n    level_id int NOT NULL,\n    move varchar(1000) NOT NULL \n);");
                    }
                    db_1.saveSolution(levelNumber, memParser.encodedMoves, levelMode);
                }
            }
            // Cursor and store are closed on both paths.
            if (cursor != null) cursor.close();
            db_1.closeHelper();
            loadInterstitialAd();
        } catch (Throwable undeclared) {
            // Propagates any checked exception unchanged
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Timer visibility is read from show_timer on every resume.
        timeText.setVisibility(prefs.getBoolean("show_timer", true) ? View.VISIBLE : View.GONE);
        // isPaused is cleared only while the game is still running.
        if(!paused)
            isPaused = false;
        if(adView != null){
            adView.resume();
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Lets the Play Games helper start with the screen; failures are only printed.
        if(apiClientHolder!=null){
            try {
                apiClientHolder.onStart(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not, is
        // thrown as it is. Callers write throw rethrowUnchecked(...) so the compiler sees the
        // caller end there.
        throw (T) thrown;
    }



    /**
     * Prepares the board: picks drawables from "pebble", finds all 162 peg and slot views, sizes
     * them to the board, draws every cell, sets the mode label and wires the six toolbar buttons.
     * board and prefs must be set; onCreate and resetGame call it.
     */
    public final void setUpViews()
    {
        // Same mapping as loadPebbleTheme for pegs, holes and hints; default stands first but
        // still catches only values without a case, including 0.
        switch (prefs.getInt("pebble", 0))
        {
            default:
                pebbleDrawable = R.drawable.ic_pebble_blue;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 1:
                pebbleDrawable = R.drawable.ic_pebble_green;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 2:
                pebbleDrawable = R.drawable.ic_pebble_magenta;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 3:
                pebbleDrawable = R.drawable.ic_pebble_red;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 4:
                pebbleDrawable = R.drawable.ic_pebble_marble;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 5:
                pebbleDrawable = R.drawable.ic_pebble_turquoise;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 6:
                pebbleDrawable = R.drawable.theme_pebble_1;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 7:
                pebbleDrawable = R.drawable.theme_pebble_2;
                emptyPebbleResource = R.drawable.theme_pebble_empty_2;
                hintRes = R.drawable.theme_pebble_hint_2;
                break;
            case 8:
                pebbleDrawable = R.drawable.theme_pebble_3;
                emptyPebbleResource = R.drawable.theme_pebble_empty_3;
                hintRes = R.drawable.theme_pebble_hint_3;
                break;
            case 9:
                pebbleDrawable = R.drawable.theme_pebble_4;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;

            case 10:
                pebbleDrawable = R.drawable.theme_pebble_5;
                emptyPebbleResource = R.drawable.theme_pebble_empty_5;
                hintRes = R.drawable.theme_pebble_hint_5;
                break;
            case 11:
                pebbleDrawable = R.drawable.theme_pebble_6;
                emptyPebbleResource = R.drawable.theme_pebble_empty_6;
                hintRes = R.drawable.theme_pebble_hint_6;
                break;
            case 12:
                pebbleDrawable = R.drawable.theme_pebble_7;
                emptyPebbleResource = R.drawable.theme_pebble_empty_7;
                hintRes = R.drawable.theme_pebble_hint_7;
                break;
            case 13:
                pebbleDrawable = R.drawable.theme_pebble_8;
                emptyPebbleResource = R.drawable.ic_no_pebble;
                hintRes = R.drawable.theme_pebble_hint_1;
                break;
            case 14:
                pebbleDrawable = R.drawable.theme_pebble_9;
                emptyPebbleResource = R.drawable.theme_pebble_empty_9;
                hintRes = R.drawable.theme_pebble_hint_9;
                break;
        }
        switch (prefs.getInt("pebble", 0))
        {
            case 2:
                clickedPebbleDrawable = R.drawable.ic_pebble_turquoise;
                break;
            case 3:
                clickedPebbleDrawable = R.drawable.ic_pebble_blue;
                break;
            case 7:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_2;
                break;
            case 6:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_1;
                break;
            case 8:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_3;
                break;
            case 9:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_4;
                break;
            case 10:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_5;
                break;
            case 11:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_6;
                break;
            case 12:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_7;
                break;
            case 13:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_8;
                break;
            case 14:
                clickedPebbleDrawable = R.drawable.theme_pebble_clicked_9;
                break;
            default:
                clickedPebbleDrawable = R.drawable.ic_pebble_red;
                break;
        }

        boardLayout = (RelativeLayout) findViewById(R.id.idGameBoard);
        pebbleBoard = (RelativeLayout) findViewById(R.id.idPebbleBoard);

        // View ids are idPebble followed by the row digit and the column digit.
        boardCells[0][0] = (ImageView) findViewById(R.id.idPebble00);
        boardCells[0][1] = (ImageView) findViewById(R.id.idPebble01);
        boardCells[0][2] = (ImageView) findViewById(R.id.idPebble02);
        boardCells[0][3] = (ImageView) findViewById(R.id.idPebble03);
        boardCells[0][4] = (ImageView) findViewById(R.id.idPebble04);
        boardCells[0][5] = (ImageView) findViewById(R.id.idPebble05);
        boardCells[0][6] = (ImageView) findViewById(R.id.idPebble06);
        boardCells[0][7] = (ImageView) findViewById(R.id.idPebble07);
        boardCells[0][8] = (ImageView) findViewById(R.id.idPebble08);

        boardCells[1][0] = (ImageView) findViewById(R.id.idPebble10);
        boardCells[1][1] = (ImageView) findViewById(R.id.idPebble11);
        boardCells[1][2] = (ImageView) findViewById(R.id.idPebble12);
        boardCells[1][3] = (ImageView) findViewById(R.id.idPebble13);
        boardCells[1][4] = (ImageView) findViewById(R.id.idPebble14);
        boardCells[1][5] = (ImageView) findViewById(R.id.idPebble15);
        boardCells[1][6] = (ImageView) findViewById(R.id.idPebble16);
        boardCells[1][7] = (ImageView) findViewById(R.id.idPebble17);
        boardCells[1][8] = (ImageView) findViewById(R.id.idPebble18);

        boardCells[2][0] = (ImageView) findViewById(R.id.idPebble20);
        boardCells[2][1] = (ImageView) findViewById(R.id.idPebble21);
        boardCells[2][2] = (ImageView) findViewById(R.id.idPebble22);
        boardCells[2][3] = (ImageView) findViewById(R.id.idPebble23);
        boardCells[2][4] = (ImageView) findViewById(R.id.idPebble24);
        boardCells[2][5] = (ImageView) findViewById(R.id.idPebble25);
        boardCells[2][6] = (ImageView) findViewById(R.id.idPebble26);
        boardCells[2][7] = (ImageView) findViewById(R.id.idPebble27);
        boardCells[2][8] = (ImageView) findViewById(R.id.idPebble28);

        boardCells[3][0] = (ImageView) findViewById(R.id.idPebble30);
        boardCells[3][1] = (ImageView) findViewById(R.id.idPebble31);
        boardCells[3][2] = (ImageView) findViewById(R.id.idPebble32);
        boardCells[3][3] = (ImageView) findViewById(R.id.idPebble33);
        boardCells[3][4] = (ImageView) findViewById(R.id.idPebble34);
        boardCells[3][5] = (ImageView) findViewById(R.id.idPebble35);
        boardCells[3][6] = (ImageView) findViewById(R.id.idPebble36);
        boardCells[3][7] = (ImageView) findViewById(R.id.idPebble37);
        boardCells[3][8] = (ImageView) findViewById(R.id.idPebble38);

        boardCells[4][0] = (ImageView) findViewById(R.id.idPebble40);
        boardCells[4][1] = (ImageView) findViewById(R.id.idPebble41);
        boardCells[4][2] = (ImageView) findViewById(R.id.idPebble42);
        boardCells[4][3] = (ImageView) findViewById(R.id.idPebble43);
        boardCells[4][4] = (ImageView) findViewById(R.id.idPebble44);
        boardCells[4][5] = (ImageView) findViewById(R.id.idPebble45);
        boardCells[4][6] = (ImageView) findViewById(R.id.idPebble46);
        boardCells[4][7] = (ImageView) findViewById(R.id.idPebble47);
        boardCells[4][8] = (ImageView) findViewById(R.id.idPebble48);

        boardCells[5][0] = (ImageView) findViewById(R.id.idPebble50);
        boardCells[5][1] = (ImageView) findViewById(R.id.idPebble51);
        boardCells[5][2] = (ImageView) findViewById(R.id.idPebble52);
        boardCells[5][3] = (ImageView) findViewById(R.id.idPebble53);
        boardCells[5][4] = (ImageView) findViewById(R.id.idPebble54);
        boardCells[5][5] = (ImageView) findViewById(R.id.idPebble55);
        boardCells[5][6] = (ImageView) findViewById(R.id.idPebble56);
        boardCells[5][7] = (ImageView) findViewById(R.id.idPebble57);
        boardCells[5][8] = (ImageView) findViewById(R.id.idPebble58);

        boardCells[6][0] = (ImageView) findViewById(R.id.idPebble60);
        boardCells[6][1] = (ImageView) findViewById(R.id.idPebble61);
        boardCells[6][2] = (ImageView) findViewById(R.id.idPebble62);
        boardCells[6][3] = (ImageView) findViewById(R.id.idPebble63);
        boardCells[6][4] = (ImageView) findViewById(R.id.idPebble64);
        boardCells[6][5] = (ImageView) findViewById(R.id.idPebble65);
        boardCells[6][6] = (ImageView) findViewById(R.id.idPebble66);
        boardCells[6][7] = (ImageView) findViewById(R.id.idPebble67);
        boardCells[6][8] = (ImageView) findViewById(R.id.idPebble68);

        boardCells[7][0] = (ImageView) findViewById(R.id.idPebble70);
        boardCells[7][1] = (ImageView) findViewById(R.id.idPebble71);
        boardCells[7][2] = (ImageView) findViewById(R.id.idPebble72);
        boardCells[7][3] = (ImageView) findViewById(R.id.idPebble73);
        boardCells[7][4] = (ImageView) findViewById(R.id.idPebble74);
        boardCells[7][5] = (ImageView) findViewById(R.id.idPebble75);
        boardCells[7][6] = (ImageView) findViewById(R.id.idPebble76);
        boardCells[7][7] = (ImageView) findViewById(R.id.idPebble77);
        boardCells[7][8] = (ImageView) findViewById(R.id.idPebble78);

        boardCells[8][0] = (ImageView) findViewById(R.id.idPebble80);
        boardCells[8][1] = (ImageView) findViewById(R.id.idPebble81);
        boardCells[8][2] = (ImageView) findViewById(R.id.idPebble82);
        boardCells[8][3] = (ImageView) findViewById(R.id.idPebble83);
        boardCells[8][4] = (ImageView) findViewById(R.id.idPebble84);
        boardCells[8][5] = (ImageView) findViewById(R.id.idPebble85);
        boardCells[8][6] = (ImageView) findViewById(R.id.idPebble86);
        boardCells[8][7] = (ImageView) findViewById(R.id.idPebble87);
        boardCells[8][8] = (ImageView) findViewById(R.id.idPebble88);

        // Slot ids are idSlot followed by the row digit and the column digit.
        holeImages[0][0] = (ImageView) findViewById(R.id.idSlot00);
        holeImages[0][1] = (ImageView) findViewById(R.id.idSlot01);
        holeImages[0][2] = (ImageView) findViewById(R.id.idSlot02);
        holeImages[0][3] = (ImageView) findViewById(R.id.idSlot03);
        holeImages[0][4] = (ImageView) findViewById(R.id.idSlot04);
        holeImages[0][5] = (ImageView) findViewById(R.id.idSlot05);
        holeImages[0][6] = (ImageView) findViewById(R.id.idSlot06);
        holeImages[0][7] = (ImageView) findViewById(R.id.idSlot07);
        holeImages[0][8] = (ImageView) findViewById(R.id.idSlot08);

        holeImages[1][0] = (ImageView) findViewById(R.id.idSlot10);
        holeImages[1][1] = (ImageView) findViewById(R.id.idSlot11);
        holeImages[1][2] = (ImageView) findViewById(R.id.idSlot12);
        holeImages[1][3] = (ImageView) findViewById(R.id.idSlot13);
        holeImages[1][4] = (ImageView) findViewById(R.id.idSlot14);
        holeImages[1][5] = (ImageView) findViewById(R.id.idSlot15);
        holeImages[1][6] = (ImageView) findViewById(R.id.idSlot16);
        holeImages[1][7] = (ImageView) findViewById(R.id.idSlot17);
        holeImages[1][8] = (ImageView) findViewById(R.id.idSlot18);

        holeImages[2][0] = (ImageView) findViewById(R.id.idSlot20);
        holeImages[2][1] = (ImageView) findViewById(R.id.idSlot21);
        holeImages[2][2] = (ImageView) findViewById(R.id.idSlot22);
        holeImages[2][3] = (ImageView) findViewById(R.id.idSlot23);
        holeImages[2][4] = (ImageView) findViewById(R.id.idSlot24);
        holeImages[2][5] = (ImageView) findViewById(R.id.idSlot25);
        holeImages[2][6] = (ImageView) findViewById(R.id.idSlot26);
        holeImages[2][7] = (ImageView) findViewById(R.id.idSlot27);
        holeImages[2][8] = (ImageView) findViewById(R.id.idSlot28);

        holeImages[3][0] = (ImageView) findViewById(R.id.idSlot30);
        holeImages[3][1] = (ImageView) findViewById(R.id.idSlot31);
        holeImages[3][2] = (ImageView) findViewById(R.id.idSlot32);
        holeImages[3][3] = (ImageView) findViewById(R.id.idSlot33);
        holeImages[3][4] = (ImageView) findViewById(R.id.idSlot34);
        holeImages[3][5] = (ImageView) findViewById(R.id.idSlot35);
        holeImages[3][6] = (ImageView) findViewById(R.id.idSlot36);
        holeImages[3][7] = (ImageView) findViewById(R.id.idSlot37);
        holeImages[3][8] = (ImageView) findViewById(R.id.idSlot38);

        holeImages[4][0] = (ImageView) findViewById(R.id.idSlot40);
        holeImages[4][1] = (ImageView) findViewById(R.id.idSlot41);
        holeImages[4][2] = (ImageView) findViewById(R.id.idSlot42);
        holeImages[4][3] = (ImageView) findViewById(R.id.idSlot43);
        holeImages[4][4] = (ImageView) findViewById(R.id.idSlot44);
        holeImages[4][5] = (ImageView) findViewById(R.id.idSlot45);
        holeImages[4][6] = (ImageView) findViewById(R.id.idSlot46);
        holeImages[4][7] = (ImageView) findViewById(R.id.idSlot47);
        holeImages[4][8] = (ImageView) findViewById(R.id.idSlot48);

        holeImages[5][0] = (ImageView) findViewById(R.id.idSlot50);
        holeImages[5][1] = (ImageView) findViewById(R.id.idSlot51);
        holeImages[5][2] = (ImageView) findViewById(R.id.idSlot52);
        holeImages[5][3] = (ImageView) findViewById(R.id.idSlot53);
        holeImages[5][4] = (ImageView) findViewById(R.id.idSlot54);
        holeImages[5][5] = (ImageView) findViewById(R.id.idSlot55);
        holeImages[5][6] = (ImageView) findViewById(R.id.idSlot56);
        holeImages[5][7] = (ImageView) findViewById(R.id.idSlot57);
        holeImages[5][8] = (ImageView) findViewById(R.id.idSlot58);

        holeImages[6][0] = (ImageView) findViewById(R.id.idSlot60);
        holeImages[6][1] = (ImageView) findViewById(R.id.idSlot61);
        holeImages[6][2] = (ImageView) findViewById(R.id.idSlot62);
        holeImages[6][3] = (ImageView) findViewById(R.id.idSlot63);
        holeImages[6][4] = (ImageView) findViewById(R.id.idSlot64);
        holeImages[6][5] = (ImageView) findViewById(R.id.idSlot65);
        holeImages[6][6] = (ImageView) findViewById(R.id.idSlot66);
        holeImages[6][7] = (ImageView) findViewById(R.id.idSlot67);
        holeImages[6][8] = (ImageView) findViewById(R.id.idSlot68);

        holeImages[7][0] = (ImageView) findViewById(R.id.idSlot70);
        holeImages[7][1] = (ImageView) findViewById(R.id.idSlot71);
        holeImages[7][2] = (ImageView) findViewById(R.id.idSlot72);
        holeImages[7][3] = (ImageView) findViewById(R.id.idSlot73);
        holeImages[7][4] = (ImageView) findViewById(R.id.idSlot74);
        holeImages[7][5] = (ImageView) findViewById(R.id.idSlot75);
        holeImages[7][6] = (ImageView) findViewById(R.id.idSlot76);
        holeImages[7][7] = (ImageView) findViewById(R.id.idSlot77);
        holeImages[7][8] = (ImageView) findViewById(R.id.idSlot78);

        holeImages[8][0] = (ImageView) findViewById(R.id.idSlot80);
        holeImages[8][1] = (ImageView) findViewById(R.id.idSlot81);
        holeImages[8][2] = (ImageView) findViewById(R.id.idSlot82);
        holeImages[8][3] = (ImageView) findViewById(R.id.idSlot83);
        holeImages[8][4] = (ImageView) findViewById(R.id.idSlot84);
        holeImages[8][5] = (ImageView) findViewById(R.id.idSlot85);
        holeImages[8][6] = (ImageView) findViewById(R.id.idSlot86);
        holeImages[8][7] = (ImageView) findViewById(R.id.idSlot87);
        holeImages[8][8] = (ImageView) findViewById(R.id.idSlot88);

        // Cell side is the board size divided by cellCount, minus the left margin. Example: 1080 /
        // 7 = 154, minus a margin of 4 gives 150 pixels; all 81 cells get this size.
        int boardSize = computeBoardSize();
        int cellSize = boardSize / cellCount;
        cellSize -= ((RelativeLayout.LayoutParams) (boardCells[2][2].getLayoutParams())).leftMargin;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++){
                // Board cells lose the click sound; -1 cells keep it but get no listener.
                if (board[row * rows + col] != -1) {
                    boardCells[row][col].setSoundEffectsEnabled(false);
                }

                // Pebble and hole images both take the cell size
                RelativeLayout.LayoutParams relParamMINE = (RelativeLayout.LayoutParams)boardCells[row][col].getLayoutParams();
                relParamMINE.height = cellSize;
                relParamMINE.width = cellSize;
                RelativeLayout.LayoutParams relParamHOLE = (RelativeLayout.LayoutParams)holeImages[row][col].getLayoutParams();
                relParamHOLE.height = cellSize;
                relParamHOLE.width = cellSize;
            }
        }

        for (int row = 0; row < rows; row++){
            for (int col = 0; col < columns; col++) {
                // Draws every cell with the drawables chosen above.
                updateCell(row,col,false);
            }
        }

        Resources resources = LocaleHelper.wrapContext(GameActivity.this, LocaleHelper.getLanguage(GameActivity.this, "en")).getResources();

        modeText = (TextView) findViewById(R.id.text);
        ((TextView) findViewById(R.id.levelno)).setText("" + levelNumber);
        modeIcon = ((ImageView) findViewById(R.id.orthogonal));
        if (diagonal) {
            modeIcon.setImageResource(R.drawable.diagonal);
            modeText.setText(resources.getString(R.string.orthogonal));
        } else {
            modeIcon.setImageResource(R.drawable.orthogonal);
            modeText.setText(resources.getString(R.string.normal));
        }
        undoButton = (ImageView) findViewById(R.id.undo);
        // All six toolbar buttons route to onClick and to the shared long-press toast; undo starts
        // disabled until a jump enables it.
        undoButton.setOnClickListener(this);
        undoButton.setSoundEffectsEnabled(false);
        undoButton.setEnabled(false);
        undoButton.setOnLongClickListener(longClickListener);
        restartButton = (ImageView) findViewById(R.id.restart);
        restartButton.setOnClickListener(this);
        restartButton.setSoundEffectsEnabled(false);
        restartButton.setOnLongClickListener(longClickListener);
        settingsButton = (ImageView) findViewById(R.id.settings);
        settingsButton.setOnClickListener(this);
        settingsButton.setSoundEffectsEnabled(false);
        settingsButton.setOnLongClickListener(longClickListener);
        themeButton = (ImageView) findViewById(R.id.theme);
        themeButton.setOnClickListener(this);
        themeButton.setSoundEffectsEnabled(false);
        themeButton.setOnLongClickListener(longClickListener);
        helpButton = (ImageView) findViewById(R.id.help);
        helpButton.setOnClickListener(this);
        helpButton.setSoundEffectsEnabled(false);
        helpButton.setOnLongClickListener(longClickListener);
        solutionButton = (ImageView) findViewById(R.id.solution);
        solutionButton.setOnClickListener(this);
        solutionButton.setSoundEffectsEnabled(false);
        solutionButton.setOnLongClickListener(longClickListener);

    }

    /**
     * row,col is the landing hole and jumpToRow,jumpToCol the peg that would jump into it. Apart
     * from the hole itself, board is read only at the midpoint of two positions already matched,
     * so in-range arguments never read outside it. Example: hole (4,3), peg (2,3), peg at (3,3)
     * returns 0.
     */
    public final int getMoveDirection(int row, int col, int jumpToRow, int jumpToCol){
        /*Checks if the peg at [jumpToRow, jumpToCol] can jump over an adjacent peg into the empty hole [row, col] by orthogonal or diagonal movement. Else, return -1. direction = 0 is upwards, 1 is down, 2 is left, 3 is right, 4 is up+right, 5 is up+left, 6 is down+right, and 7 is down+left*/
        int direction = -1;
        // A landing cell that is not an empty hole, whether peg, -1 or -2, gives -1.
        if(board[row * rows + col] != 0) {
        }else if (row - 2 == jumpToRow && col == jumpToCol && board[ (row - 1) * rows +col] == 1)
            direction = 0;
        else if (row+2 == jumpToRow && col == jumpToCol && board[ (row + 1) * rows +col] == 1)
            direction = 1;
        else if (row == jumpToRow && col-2 == jumpToCol && board[ row * rows+(col - 1) ] == 1)
            direction = 2;
        else if (row == jumpToRow && col+2 == jumpToCol && board[ row * rows+(col + 1) ] == 1)
            direction = 3;
        else if (diagonal && row-2 == jumpToRow && col+2 == jumpToCol && board[ (row - 1) * rows + (col + 1) ] == 1)
            direction = 4;
        else if (diagonal && row-2 == jumpToRow && col-2 == jumpToCol && board[ (row - 1) * rows + (col - 1) ] == 1)
            direction = 5;
        else if (diagonal && row+2 == jumpToRow && col+2 == jumpToCol && board[ (row + 1) * rows + (col + 1) ] == 1)
            direction = 6;
        else if (diagonal && row+2 == jumpToRow && col-2 == jumpToCol && board[ (row + 1) * rows + (col - 1) ] == 1)
            direction = 7;
        return direction;
    }




	    /**
	     * Copies the layout for a board number into board and sets cellCount. Level mode maps 1 to
	     * 556 onto LEVEL_1 to LEVEL_556 and keeps LEVEL_1 for any other number; board mode maps 1
	     * to 37 onto the named layouts and keeps STANDARD for anything else, including 0.
	     */
	    public final void loadLevel(int levelNumber) {
	        // The parameter hides the levelNumber field; resetGame passes the "board" preference
	        // and onCreate the field itself.
	        BoardType type = levelMode ? BoardType.LEVEL_1 : BoardType.STANDARD;
	        if (levelMode) {
	            switch (levelNumber) {
	                case 1:
	                    type = BoardType.LEVEL_1;
	                    break;
	                case 2:
	                    type = BoardType.LEVEL_2;
	                    break;
	                case 3:
	                    type = BoardType.LEVEL_3;
	                    break;
	                case 4:
	                    type = BoardType.LEVEL_4;
	                    break;
	                case 5:
	                    type = BoardType.LEVEL_5;
	                    break;
	                case 6:
	                    type = BoardType.LEVEL_6;
	                    break;
	                case 7:
	                    type = BoardType.LEVEL_7;
	                    break;
	                case 8:
	                    type = BoardType.LEVEL_8;
	                    break;
	                case 9:
	                    type = BoardType.LEVEL_9;
	                    break;
	                case 10:
	                    type = BoardType.LEVEL_10;
	                    break;
	                case 11:
	                    type = BoardType.LEVEL_11;
	                    break;
	                case 12:
	                    type = BoardType.LEVEL_12;
	                    break;
	                case 13:
	                    type = BoardType.LEVEL_13;
	                    break;
	                case 14:
	                    type = BoardType.LEVEL_14;
	                    break;
	                case 15:
	                    type = BoardType.LEVEL_15;
	                    break;
	                case 16:
	                    type = BoardType.LEVEL_16;
	                    break;
	                case 17:
	                    type = BoardType.LEVEL_17;
	                    break;
	                case 18:
	                    type = BoardType.LEVEL_18;
	                    break;
	                case 19:
	                    type = BoardType.LEVEL_19;
	                    break;
	                case 20:
	                    type = BoardType.LEVEL_20;
	                    break;
	                case 21:
	                    type = BoardType.LEVEL_21;
	                    break;
	                case 22:
	                    type = BoardType.LEVEL_22;
	                    break;
	                case 23:
	                    type = BoardType.LEVEL_23;
	                    break;
	                case 24:
	                    type = BoardType.LEVEL_24;
	                    break;
	                case 25:
	                    type = BoardType.LEVEL_25;
	                    break;
	                case 26:
	                    type = BoardType.LEVEL_26;
	                    break;
	                case 27:
	                    type = BoardType.LEVEL_27;
	                    break;
	                case 28:
	                    type = BoardType.LEVEL_28;
	                    break;
	                case 29:
	                    type = BoardType.LEVEL_29;
	                    break;
	                case 30:
	                    type = BoardType.LEVEL_30;
	                    break;
	                case 31:
	                    type = BoardType.LEVEL_31;
	                    break;
	                case 32:
	                    type = BoardType.LEVEL_32;
	                    break;
	                case 33:
	                    type = BoardType.LEVEL_33;
	                    break;
	                case 34:
	                    type = BoardType.LEVEL_34;
	                    break;
	                case 35:
	                    type = BoardType.LEVEL_35;
	                    break;
	                case 36:
	                    type = BoardType.LEVEL_36;
	                    break;
	                case 37:
	                    type = BoardType.LEVEL_37;
	                    break;
	                case 38:
	                    type = BoardType.LEVEL_38;
	                    break;
	                case 39:
	                    type = BoardType.LEVEL_39;
	                    break;
	                case 40:
	                    type = BoardType.LEVEL_40;
	                    break;
	                case 41:
	                    type = BoardType.LEVEL_41;
	                    break;
	                case 42:
	                    type = BoardType.LEVEL_42;
	                    break;
	                case 43:
	                    type = BoardType.LEVEL_43;
	                    break;
	                case 44:
	                    type = BoardType.LEVEL_44;
	                    break;
	                case 45:
	                    type = BoardType.LEVEL_45;
	                    break;
	                case 46:
	                    type = BoardType.LEVEL_46;
	                    break;
	                case 47:
	                    type = BoardType.LEVEL_47;
	                    break;
	                case 48:
	                    type = BoardType.LEVEL_48;
	                    break;
	                case 49:
	                    type = BoardType.LEVEL_49;
	                    break;
	                case 50:
	                    type = BoardType.LEVEL_50;
	                    break;
	                case 51:
	                    type = BoardType.LEVEL_51;
	                    break;
	                case 52:
	                    type = BoardType.LEVEL_52;
	                    break;
	                case 53:
	                    type = BoardType.LEVEL_53;
	                    break;
	                case 54:
	                    type = BoardType.LEVEL_54;
	                    break;
	                case 55:
	                    type = BoardType.LEVEL_55;
	                    break;
	                case 56:
	                    type = BoardType.LEVEL_56;
	                    break;
	                case 57:
	                    type = BoardType.LEVEL_57;
	                    break;
	                case 58:
	                    type = BoardType.LEVEL_58;
	                    break;
	                case 59:
	                    type = BoardType.LEVEL_59;
	                    break;
	                case 60:
	                    type = BoardType.LEVEL_60;
	                    break;
	                case 61:
	                    type = BoardType.LEVEL_61;
	                    break;
	                case 62:
	                    type = BoardType.LEVEL_62;
	                    break;
	                case 63:
	                    type = BoardType.LEVEL_63;
	                    break;
	                case 64:
	                    type = BoardType.LEVEL_64;
	                    break;
	                case 65:
	                    type = BoardType.LEVEL_65;
	                    break;
	                case 66:
	                    type = BoardType.LEVEL_66;
	                    break;
	                case 67:
	                    type = BoardType.LEVEL_67;
	                    break;
	                case 68:
	                    type = BoardType.LEVEL_68;
	                    break;
	                case 69:
	                    type = BoardType.LEVEL_69;
	                    break;
	                case 70:
	                    type = BoardType.LEVEL_70;
	                    break;
	                case 71:
	                    type = BoardType.LEVEL_71;
	                    break;
	                case 72:
	                    type = BoardType.LEVEL_72;
	                    break;
	                case 73:
	                    type = BoardType.LEVEL_73;
	                    break;
	                case 74:
	                    type = BoardType.LEVEL_74;
	                    break;
	                case 75:
	                    type = BoardType.LEVEL_75;
	                    break;
	                case 76:
	                    type = BoardType.LEVEL_76;
	                    break;
	                case 77:
	                    type = BoardType.LEVEL_77;
	                    break;
	                case 78:
	                    type = BoardType.LEVEL_78;
	                    break;
	                case 79:
	                    type = BoardType.LEVEL_79;
	                    break;
	                case 80:
	                    type = BoardType.LEVEL_80;
	                    break;
	                case 81:
	                    type = BoardType.LEVEL_81;
	                    break;
	                case 82:
	                    type = BoardType.LEVEL_82;
	                    break;
	                case 83:
	                    type = BoardType.LEVEL_83;
	                    break;
	                case 84:
	                    type = BoardType.LEVEL_84;
	                    break;
	                case 85:
	                    type = BoardType.LEVEL_85;
	                    break;
	                case 86:
	                    type = BoardType.LEVEL_86;
	                    break;
	                case 87:
	                    type = BoardType.LEVEL_87;
	                    break;
	                case 88:
	                    type = BoardType.LEVEL_88;
	                    break;
	                case 89:
	                    type = BoardType.LEVEL_89;
	                    break;
	                case 90:
	                    type = BoardType.LEVEL_90;
	                    break;
	                case 91:
	                    type = BoardType.LEVEL_91;
	                    break;
	                case 92:
	                    type = BoardType.LEVEL_92;
	                    break;
	                case 93:
	                    type = BoardType.LEVEL_93;
	                    break;
	                case 94:
	                    type = BoardType.LEVEL_94;
	                    break;
	                case 95:
	                    type = BoardType.LEVEL_95;
	                    break;
	                case 96:
	                    type = BoardType.LEVEL_96;
	                    break;
	                case 97:
	                    type = BoardType.LEVEL_97;
	                    break;
	                case 98:
	                    type = BoardType.LEVEL_98;
	                    break;
	                case 99:
	                    type = BoardType.LEVEL_99;
	                    break;

	                case 100:
	                    type = BoardType.LEVEL_100;
	                    break;
	                case 101:
	                    type = BoardType.LEVEL_101;
	                    break;
	                case 102:
	                    type = BoardType.LEVEL_102;
	                    break;
	                case 103:
	                    type = BoardType.LEVEL_103;
	                    break;
	                case 104:
	                    type = BoardType.LEVEL_104;
	                    break;
	                case 105:
	                    type = BoardType.LEVEL_105;
	                    break;
	                case 106:
	                    type = BoardType.LEVEL_106;
	                    break;
	                case 107:
	                    type = BoardType.LEVEL_107;
	                    break;
	                case 108:
	                    type = BoardType.LEVEL_108;
	                    break;
	                case 109:
	                    type = BoardType.LEVEL_109;
	                    break;

	                case 110:
	                    type = BoardType.LEVEL_110;
	                    break;
	                case 111:
	                    type = BoardType.LEVEL_111;
	                    break;
	                case 112:
	                    type = BoardType.LEVEL_112;
	                    break;
	                case 113:
	                    type = BoardType.LEVEL_113;
	                    break;
	                case 114:
	                    type = BoardType.LEVEL_114;
	                    break;
	                case 115:
	                    type = BoardType.LEVEL_115;
	                    break;
	                case 116:
	                    type = BoardType.LEVEL_116;
	                    break;
	                case 117:
	                    type = BoardType.LEVEL_117;
	                    break;
	                case 118:
	                    type = BoardType.LEVEL_118;
	                    break;
	                case 119:
	                    type = BoardType.LEVEL_119;
	                    break;

	                case 120:
	                    type = BoardType.LEVEL_120;
	                    break;
	                case 121:
	                    type = BoardType.LEVEL_121;
	                    break;
	                case 122:
	                    type = BoardType.LEVEL_122;
	                    break;
	                case 123:
	                    type = BoardType.LEVEL_123;
	                    break;
	                case 124:
	                    type = BoardType.LEVEL_124;
	                    break;
	                case 125:
	                    type = BoardType.LEVEL_125;
	                    break;
	                case 126:
	                    type = BoardType.LEVEL_126;
	                    break;
	                case 127:
	                    type = BoardType.LEVEL_127;
	                    break;
	                case 128:
	                    type = BoardType.LEVEL_128;
	                    break;
	                case 129:
	                    type = BoardType.LEVEL_129;
	                    break;

	                case 130:
	                    type = BoardType.LEVEL_130;
	                    break;
	                case 131:
	                    type = BoardType.LEVEL_131;
	                    break;
	                case 132:
	                    type = BoardType.LEVEL_132;
	                    break;
	                case 133:
	                    type = BoardType.LEVEL_133;
	                    break;
	                case 134:
	                    type = BoardType.LEVEL_134;
	                    break;
	                case 135:
	                    type = BoardType.LEVEL_135;
	                    break;
	                case 136:
	                    type = BoardType.LEVEL_136;
	                    break;
	                case 137:
	                    type = BoardType.LEVEL_137;
	                    break;
	                case 138:
	                    type = BoardType.LEVEL_138;
	                    break;
	                case 139:
	                    type = BoardType.LEVEL_139;
	                    break;

	                case 140:
	                    type = BoardType.LEVEL_140;
	                    break;
	                case 141:
	                    type = BoardType.LEVEL_141;
	                    break;
	                case 142:
	                    type = BoardType.LEVEL_142;
	                    break;
	                case 143:
	                    type = BoardType.LEVEL_143;
	                    break;
	                case 144:
	                    type = BoardType.LEVEL_144;
	                    break;
	                case 145:
	                    type = BoardType.LEVEL_145;
	                    break;
	                case 146:
	                    type = BoardType.LEVEL_146;
	                    break;
	                case 147:
	                    type = BoardType.LEVEL_147;
	                    break;
	                case 148:
	                    type = BoardType.LEVEL_148;
	                    break;
	                case 149:
	                    type = BoardType.LEVEL_149;
	                    break;

	                case 150:
	                    type = BoardType.LEVEL_150;
	                    break;
	                case 151:
	                    type = BoardType.LEVEL_151;
	                    break;
	                case 152:
	                    type = BoardType.LEVEL_152;
	                    break;
	                case 153:
	                    type = BoardType.LEVEL_153;
	                    break;
	                case 154:
	                    type = BoardType.LEVEL_154;
	                    break;
	                case 155:
	                    type = BoardType.LEVEL_155;
	                    break;
	                case 156:
	                    type = BoardType.LEVEL_156;
	                    break;
	                case 157:
	                    type = BoardType.LEVEL_157;
	                    break;
	                case 158:
	                    type = BoardType.LEVEL_158;
	                    break;
	                case 159:
	                    type = BoardType.LEVEL_159;
	                    break;

	                case 160:
	                    type = BoardType.LEVEL_160;
	                    break;
	                case 161:
	                    type = BoardType.LEVEL_161;
	                    break;
	                case 162:
	                    type = BoardType.LEVEL_162;
	                    break;
	                case 163:
	                    type = BoardType.LEVEL_163;
	                    break;
	                case 164:
	                    type = BoardType.LEVEL_164;
	                    break;
	                case 165:
	                    type = BoardType.LEVEL_165;
	                    break;
	                case 166:
	                    type = BoardType.LEVEL_166;
	                    break;
	                case 167:
	                    type = BoardType.LEVEL_167;
	                    break;
	                case 168:
	                    type = BoardType.LEVEL_168;
	                    break;
	                case 169:
	                    type = BoardType.LEVEL_169;
	                    break;

	                case 170:
	                    type = BoardType.LEVEL_170;
	                    break;
	                case 171:
	                    type = BoardType.LEVEL_171;
	                    break;
	                case 172:
	                    type = BoardType.LEVEL_172;
	                    break;
	                case 173:
	                    type = BoardType.LEVEL_173;
	                    break;
	                case 174:
	                    type = BoardType.LEVEL_174;
	                    break;
	                case 175:
	                    type = BoardType.LEVEL_175;
	                    break;
	                case 176:
	                    type = BoardType.LEVEL_176;
	                    break;
	                case 177:
	                    type = BoardType.LEVEL_177;
	                    break;
	                case 178:
	                    type = BoardType.LEVEL_178;
	                    break;
	                case 179:
	                    type = BoardType.LEVEL_179;
	                    break;

	                case 180:
	                    type = BoardType.LEVEL_180;
	                    break;
	                case 181:
	                    type = BoardType.LEVEL_181;
	                    break;
	                case 182:
	                    type = BoardType.LEVEL_182;
	                    break;
	                case 183:
	                    type = BoardType.LEVEL_183;
	                    break;
	                case 184:
	                    type = BoardType.LEVEL_184;
	                    break;
	                case 185:
	                    type = BoardType.LEVEL_185;
	                    break;
	                case 186:
	                    type = BoardType.LEVEL_186;
	                    break;
	                case 187:
	                    type = BoardType.LEVEL_187;
	                    break;
	                case 188:
	                    type = BoardType.LEVEL_188;
	                    break;
	                case 189:
	                    type = BoardType.LEVEL_189;
	                    break;

	                case 190:
	                    type = BoardType.LEVEL_190;
	                    break;
	                case 191:
	                    type = BoardType.LEVEL_191;
	                    break;
	                case 192:
	                    type = BoardType.LEVEL_192;
	                    break;
	                case 193:
	                    type = BoardType.LEVEL_193;
	                    break;
	                case 194:
	                    type = BoardType.LEVEL_194;
	                    break;
	                case 195:
	                    type = BoardType.LEVEL_195;
	                    break;
	                case 196:
	                    type = BoardType.LEVEL_196;
	                    break;
	                case 197:
	                    type = BoardType.LEVEL_197;
	                    break;
	                case 198:
	                    type = BoardType.LEVEL_198;
	                    break;
	                case 199:
	                    type = BoardType.LEVEL_199;
	                    break;

	                case 200:
	                    type = BoardType.LEVEL_200;
	                    break;
	                case 201:
	                    type = BoardType.LEVEL_201;
	                    break;
	                case 202:
	                    type = BoardType.LEVEL_202;
	                    break;
	                case 203:
	                    type = BoardType.LEVEL_203;
	                    break;
	                case 204:
	                    type = BoardType.LEVEL_204;
	                    break;
	                case 205:
	                    type = BoardType.LEVEL_205;
	                    break;
	                case 206:
	                    type = BoardType.LEVEL_206;
	                    break;
	                case 207:
	                    type = BoardType.LEVEL_207;
	                    break;
	                case 208:
	                    type = BoardType.LEVEL_208;
	                    break;
	                case 209:
	                    type = BoardType.LEVEL_209;
	                    break;

	                case 210:
	                    type = BoardType.LEVEL_210;
	                    break;
	                case 211:
	                    type = BoardType.LEVEL_211;
	                    break;
	                case 212:
	                    type = BoardType.LEVEL_212;
	                    break;
	                case 213:
	                    type = BoardType.LEVEL_213;
	                    break;
	                case 214:
	                    type = BoardType.LEVEL_214;
	                    break;
	                case 215:
	                    type = BoardType.LEVEL_215;
	                    break;
	                case 216:
	                    type = BoardType.LEVEL_216;
	                    break;
	                case 217:
	                    type = BoardType.LEVEL_217;
	                    break;
	                case 218:
	                    type = BoardType.LEVEL_218;
	                    break;
	                case 219:
	                    type = BoardType.LEVEL_219;
	                    break;

	                case 220:
	                    type = BoardType.LEVEL_220;
	                    break;
	                case 221:
	                    type = BoardType.LEVEL_221;
	                    break;
	                case 222:
	                    type = BoardType.LEVEL_222;
	                    break;
	                case 223:
	                    type = BoardType.LEVEL_223;
	                    break;
	                case 224:
	                    type = BoardType.LEVEL_224;
	                    break;
	                case 225:
	                    type = BoardType.LEVEL_225;
	                    break;
	                case 226:
	                    type = BoardType.LEVEL_226;
	                    break;
	                case 227:
	                    type = BoardType.LEVEL_227;
	                    break;
	                case 228:
	                    type = BoardType.LEVEL_228;
	                    break;
	                case 229:
	                    type = BoardType.LEVEL_229;
	                    break;

	                case 230:
	                    type = BoardType.LEVEL_230;
	                    break;
	                case 231:
	                    type = BoardType.LEVEL_231;
	                    break;
	                case 232:
	                    type = BoardType.LEVEL_232;
	                    break;
	                case 233:
	                    type = BoardType.LEVEL_233;
	                    break;
	                case 234:
	                    type = BoardType.LEVEL_234;
	                    break;
	                case 235:
	                    type = BoardType.LEVEL_235;
	                    break;
	                case 236:
	                    type = BoardType.LEVEL_236;
	                    break;
	                case 237:
	                    type = BoardType.LEVEL_237;
	                    break;
	                case 238:
	                    type = BoardType.LEVEL_238;
	                    break;
	                case 239:
	                    type = BoardType.LEVEL_239;
	                    break;

	                case 240:
	                    type = BoardType.LEVEL_240;
	                    break;
	                case 241:
	                    type = BoardType.LEVEL_241;
	                    break;
	                case 242:
	                    type = BoardType.LEVEL_242;
	                    break;
	                case 243:
	                    type = BoardType.LEVEL_243;
	                    break;
	                case 244:
	                    type = BoardType.LEVEL_244;
	                    break;
	                case 245:
	                    type = BoardType.LEVEL_245;
	                    break;
	                case 246:
	                    type = BoardType.LEVEL_246;
	                    break;
	                case 247:
	                    type = BoardType.LEVEL_247;
	                    break;
	                case 248:
	                    type = BoardType.LEVEL_248;
	                    break;
	                case 249:
	                    type = BoardType.LEVEL_249;
	                    break;

	                case 250:
	                    type = BoardType.LEVEL_250;
	                    break;
	                case 251:
	                    type = BoardType.LEVEL_251;
	                    break;
	                case 252:
	                    type = BoardType.LEVEL_252;
	                    break;
	                case 253:
	                    type = BoardType.LEVEL_253;
	                    break;
	                case 254:
	                    type = BoardType.LEVEL_254;
	                    break;
	                case 255:
	                    type = BoardType.LEVEL_255;
	                    break;
	                case 256:
	                    type = BoardType.LEVEL_256;
	                    break;
	                case 257:
	                    type = BoardType.LEVEL_257;
	                    break;
	                case 258:
	                    type = BoardType.LEVEL_258;
	                    break;
	                case 259:
	                    type = BoardType.LEVEL_259;
	                    break;

	                case 260:
	                    type = BoardType.LEVEL_260;
	                    break;
	                case 261:
	                    type = BoardType.LEVEL_261;
	                    break;
	                case 262:
	                    type = BoardType.LEVEL_262;
	                    break;
	                case 263:
	                    type = BoardType.LEVEL_263;
	                    break;
	                case 264:
	                    type = BoardType.LEVEL_264;
	                    break;
	                case 265:
	                    type = BoardType.LEVEL_265;
	                    break;
	                case 266:
	                    type = BoardType.LEVEL_266;
	                    break;
	                case 267:
	                    type = BoardType.LEVEL_267;
	                    break;
	                case 268:
	                    type = BoardType.LEVEL_268;
	                    break;
	                case 269:
	                    type = BoardType.LEVEL_269;
	                    break;

	                case 270:
	                    type = BoardType.LEVEL_270;
	                    break;
	                case 271:
	                    type = BoardType.LEVEL_271;
	                    break;
	                case 272:
	                    type = BoardType.LEVEL_272;
	                    break;
	                case 273:
	                    type = BoardType.LEVEL_273;
	                    break;
	                case 274:
	                    type = BoardType.LEVEL_274;
	                    break;
	                case 275:
	                    type = BoardType.LEVEL_275;
	                    break;
	                case 276:
	                    type = BoardType.LEVEL_276;
	                    break;
	                case 277:
	                    type = BoardType.LEVEL_277;
	                    break;
	                case 278:
	                    type = BoardType.LEVEL_278;
	                    break;
	                case 279:
	                    type = BoardType.LEVEL_279;
	                    break;

	                case 280:
	                    type = BoardType.LEVEL_280;
	                    break;
	                case 281:
	                    type = BoardType.LEVEL_281;
	                    break;
	                case 282:
	                    type = BoardType.LEVEL_282;
	                    break;
	                case 283:
	                    type = BoardType.LEVEL_283;
	                    break;
	                case 284:
	                    type = BoardType.LEVEL_284;
	                    break;
	                case 285:
	                    type = BoardType.LEVEL_285;
	                    break;
	                case 286:
	                    type = BoardType.LEVEL_286;
	                    break;
	                case 287:
	                    type = BoardType.LEVEL_287;
	                    break;
	                case 288:
	                    type = BoardType.LEVEL_288;
	                    break;
	                case 289:
	                    type = BoardType.LEVEL_289;
	                    break;

	                case 290:
	                    type = BoardType.LEVEL_290;
	                    break;
	                case 291:
	                    type = BoardType.LEVEL_291;
	                    break;
	                case 292:
	                    type = BoardType.LEVEL_292;
	                    break;
	                case 293:
	                    type = BoardType.LEVEL_293;
	                    break;
	                case 294:
	                    type = BoardType.LEVEL_294;
	                    break;
	                case 295:
	                    type = BoardType.LEVEL_295;
	                    break;
	                case 296:
	                    type = BoardType.LEVEL_296;
	                    break;
	                case 297:
	                    type = BoardType.LEVEL_297;
	                    break;
	                case 298:
	                    type = BoardType.LEVEL_298;
	                    break;
	                case 299:
	                    type = BoardType.LEVEL_299;
	                    break;

	                case 300:
	                    type = BoardType.LEVEL_300;
	                    break;
	                case 301:
	                    type = BoardType.LEVEL_301;
	                    break;
	                case 302:
	                    type = BoardType.LEVEL_302;
	                    break;
	                case 303:
	                    type = BoardType.LEVEL_303;
	                    break;
	                case 304:
	                    type = BoardType.LEVEL_304;
	                    break;
	                case 305:
	                    type = BoardType.LEVEL_305;
	                    break;
	                case 306:
	                    type = BoardType.LEVEL_306;
	                    break;
	                case 307:
	                    type = BoardType.LEVEL_307;
	                    break;
	                case 308:
	                    type = BoardType.LEVEL_308;
	                    break;
	                case 309:
	                    type = BoardType.LEVEL_309;
	                    break;

	                case 310:
	                    type = BoardType.LEVEL_310;
	                    break;
	                case 311:
	                    type = BoardType.LEVEL_311;
	                    break;
	                case 312:
	                    type = BoardType.LEVEL_312;
	                    break;
	                case 313:
	                    type = BoardType.LEVEL_313;
	                    break;
	                case 314:
	                    type = BoardType.LEVEL_314;
	                    break;
	                case 315:
	                    type = BoardType.LEVEL_315;
	                    break;
	                case 316:
	                    type = BoardType.LEVEL_316;
	                    break;
	                case 317:
	                    type = BoardType.LEVEL_317;
	                    break;
	                case 318:
	                    type = BoardType.LEVEL_318;
	                    break;
	                case 319:
	                    type = BoardType.LEVEL_319;
	                    break;

	                case 320:
	                    type = BoardType.LEVEL_320;
	                    break;
	                case 321:
	                    type = BoardType.LEVEL_321;
	                    break;
	                case 322:
	                    type = BoardType.LEVEL_322;
	                    break;
	                case 323:
	                    type = BoardType.LEVEL_323;
	                    break;
	                case 324:
	                    type = BoardType.LEVEL_324;
	                    break;
	                case 325:
	                    type = BoardType.LEVEL_325;
	                    break;
	                case 326:
	                    type = BoardType.LEVEL_326;
	                    break;
	                case 327:
	                    type = BoardType.LEVEL_327;
	                    break;
	                case 328:
	                    type = BoardType.LEVEL_328;
	                    break;
	                case 329:
	                    type = BoardType.LEVEL_329;
	                    break;

	                case 330:
	                    type = BoardType.LEVEL_330;
	                    break;
	                case 331:
	                    type = BoardType.LEVEL_331;
	                    break;
	                case 332:
	                    type = BoardType.LEVEL_332;
	                    break;
	                case 333:
	                    type = BoardType.LEVEL_333;
	                    break;
	                case 334:
	                    type = BoardType.LEVEL_334;
	                    break;
	                case 335:
	                    type = BoardType.LEVEL_335;
	                    break;
	                case 336:
	                    type = BoardType.LEVEL_336;
	                    break;
	                case 337:
	                    type = BoardType.LEVEL_337;
	                    break;
	                case 338:
	                    type = BoardType.LEVEL_338;
	                    break;
	                case 339:
	                    type = BoardType.LEVEL_339;
	                    break;

	                case 340:
	                    type = BoardType.LEVEL_340;
	                    break;
	                case 341:
	                    type = BoardType.LEVEL_341;
	                    break;
	                case 342:
	                    type = BoardType.LEVEL_342;
	                    break;
	                case 343:
	                    type = BoardType.LEVEL_343;
	                    break;
	                case 344:
	                    type = BoardType.LEVEL_344;
	                    break;
	                case 345:
	                    type = BoardType.LEVEL_345;
	                    break;
	                case 346:
	                    type = BoardType.LEVEL_346;
	                    break;
	                case 347:
	                    type = BoardType.LEVEL_347;
	                    break;
	                case 348:
	                    type = BoardType.LEVEL_348;
	                    break;
	                case 349:
	                    type = BoardType.LEVEL_349;
	                    break;

	                case 350:
	                    type = BoardType.LEVEL_350;
	                    break;
	                case 351:
	                    type = BoardType.LEVEL_351;
	                    break;
	                case 352:
	                    type = BoardType.LEVEL_352;
	                    break;
	                case 353:
	                    type = BoardType.LEVEL_353;
	                    break;
	                case 354:
	                    type = BoardType.LEVEL_354;
	                    break;
	                case 355:
	                    type = BoardType.LEVEL_355;
	                    break;
	                case 356:
	                    type = BoardType.LEVEL_356;
	                    break;
	                case 357:
	                    type = BoardType.LEVEL_357;
	                    break;
	                case 358:
	                    type = BoardType.LEVEL_358;
	                    break;
	                case 359:
	                    type = BoardType.LEVEL_359;
	                    break;

	                case 360:
	                    type = BoardType.LEVEL_360;
	                    break;
	                case 361:
	                    type = BoardType.LEVEL_361;
	                    break;
	                case 362:
	                    type = BoardType.LEVEL_362;
	                    break;
	                case 363:
	                    type = BoardType.LEVEL_363;
	                    break;
	                case 364:
	                    type = BoardType.LEVEL_364;
	                    break;
	                case 365:
	                    type = BoardType.LEVEL_365;
	                    break;
	                case 366:
	                    type = BoardType.LEVEL_366;
	                    break;
	                case 367:
	                    type = BoardType.LEVEL_367;
	                    break;
	                case 368:
	                    type = BoardType.LEVEL_368;
	                    break;
	                case 369:
	                    type = BoardType.LEVEL_369;
	                    break;

	                case 370:
	                    type = BoardType.LEVEL_370;
	                    break;
	                case 371:
	                    type = BoardType.LEVEL_371;
	                    break;
	                case 372:
	                    type = BoardType.LEVEL_372;
	                    break;
	                case 373:
	                    type = BoardType.LEVEL_373;
	                    break;
	                case 374:
	                    type = BoardType.LEVEL_374;
	                    break;
	                case 375:
	                    type = BoardType.LEVEL_375;
	                    break;
	                case 376:
	                    type = BoardType.LEVEL_376;
	                    break;
	                case 377:
	                    type = BoardType.LEVEL_377;
	                    break;
	                case 378:
	                    type = BoardType.LEVEL_378;
	                    break;
	                case 379:
	                    type = BoardType.LEVEL_379;
	                    break;

	                case 380:
	                    type = BoardType.LEVEL_380;
	                    break;
	                case 381:
	                    type = BoardType.LEVEL_381;
	                    break;
	                case 382:
	                    type = BoardType.LEVEL_382;
	                    break;
	                case 383:
	                    type = BoardType.LEVEL_383;
	                    break;
	                case 384:
	                    type = BoardType.LEVEL_384;
	                    break;
	                case 385:
	                    type = BoardType.LEVEL_385;
	                    break;
	                case 386:
	                    type = BoardType.LEVEL_386;
	                    break;
	                case 387:
	                    type = BoardType.LEVEL_387;
	                    break;
	                case 388:
	                    type = BoardType.LEVEL_388;
	                    break;
	                case 389:
	                    type = BoardType.LEVEL_389;
	                    break;

	                case 390:
	                    type = BoardType.LEVEL_390;
	                    break;
	                case 391:
	                    type = BoardType.LEVEL_391;
	                    break;
	                case 392:
	                    type = BoardType.LEVEL_392;
	                    break;
	                case 393:
	                    type = BoardType.LEVEL_393;
	                    break;
	                case 394:
	                    type = BoardType.LEVEL_394;
	                    break;
	                case 395:
	                    type = BoardType.LEVEL_395;
	                    break;
	                case 396:
	                    type = BoardType.LEVEL_396;
	                    break;
	                case 397:
	                    type = BoardType.LEVEL_397;
	                    break;
	                case 398:
	                    type = BoardType.LEVEL_398;
	                    break;
	                case 399:
	                    type = BoardType.LEVEL_399;
	                    break;

	                case 400:
	                    type = BoardType.LEVEL_400;
	                    break;
	                case 401:
	                    type = BoardType.LEVEL_401;
	                    break;
	                case 402:
	                    type = BoardType.LEVEL_402;
	                    break;
	                case 403:
	                    type = BoardType.LEVEL_403;
	                    break;
	                case 404:
	                    type = BoardType.LEVEL_404;
	                    break;
	                case 405:
	                    type = BoardType.LEVEL_405;
	                    break;
	                case 406:
	                    type = BoardType.LEVEL_406;
	                    break;
	                case 407:
	                    type = BoardType.LEVEL_407;
	                    break;
	                case 408:
	                    type = BoardType.LEVEL_408;
	                    break;
	                case 409:
	                    type = BoardType.LEVEL_409;
	                    break;

	                case 410:
	                    type = BoardType.LEVEL_410;
	                    break;
	                case 411:
	                    type = BoardType.LEVEL_411;
	                    break;
	                case 412:
	                    type = BoardType.LEVEL_412;
	                    break;
	                case 413:
	                    type = BoardType.LEVEL_413;
	                    break;
	                case 414:
	                    type = BoardType.LEVEL_414;
	                    break;
	                case 415:
	                    type = BoardType.LEVEL_415;
	                    break;
	                case 416:
	                    type = BoardType.LEVEL_416;
	                    break;
	                case 417:
	                    type = BoardType.LEVEL_417;
	                    break;
	                case 418:
	                    type = BoardType.LEVEL_418;
	                    break;
	                case 419:
	                    type = BoardType.LEVEL_419;
	                    break;

	                case 420:
	                    type = BoardType.LEVEL_420;
	                    break;
	                case 421:
	                    type = BoardType.LEVEL_421;
	                    break;
	                case 422:
	                    type = BoardType.LEVEL_422;
	                    break;
	                case 423:
	                    type = BoardType.LEVEL_423;
	                    break;
	                case 424:
	                    type = BoardType.LEVEL_424;
	                    break;
	                case 425:
	                    type = BoardType.LEVEL_425;
	                    break;
	                case 426:
	                    type = BoardType.LEVEL_426;
	                    break;
	                case 427:
	                    type = BoardType.LEVEL_427;
	                    break;
	                case 428:
	                    type = BoardType.LEVEL_428;
	                    break;
	                case 429:
	                    type = BoardType.LEVEL_429;
	                    break;

	                case 430:
	                    type = BoardType.LEVEL_430;
	                    break;
	                case 431:
	                    type = BoardType.LEVEL_431;
	                    break;
	                case 432:
	                    type = BoardType.LEVEL_432;
	                    break;
	                case 433:
	                    type = BoardType.LEVEL_433;
	                    break;
	                case 434:
	                    type = BoardType.LEVEL_434;
	                    break;
	                case 435:
	                    type = BoardType.LEVEL_435;
	                    break;
	                case 436:
	                    type = BoardType.LEVEL_436;
	                    break;
	                case 437:
	                    type = BoardType.LEVEL_437;
	                    break;
	                case 438:
	                    type = BoardType.LEVEL_438;
	                    break;
	                case 439:
	                    type = BoardType.LEVEL_439;
	                    break;

	                case 440:
	                    type = BoardType.LEVEL_440;
	                    break;
	                case 441:
	                    type = BoardType.LEVEL_441;
	                    break;
	                case 442:
	                    type = BoardType.LEVEL_442;
	                    break;
	                case 443:
	                    type = BoardType.LEVEL_443;
	                    break;
	                case 444:
	                    type = BoardType.LEVEL_444;
	                    break;
	                case 445:
	                    type = BoardType.LEVEL_445;
	                    break;
	                case 446:
	                    type = BoardType.LEVEL_446;
	                    break;
	                case 447:
	                    type = BoardType.LEVEL_447;
	                    break;
	                case 448:
	                    type = BoardType.LEVEL_448;
	                    break;
	                case 449:
	                    type = BoardType.LEVEL_449;
	                    break;

	                case 450:
	                    type = BoardType.LEVEL_450;
	                    break;
	                case 451:
	                    type = BoardType.LEVEL_451;
	                    break;
	                case 452:
	                    type = BoardType.LEVEL_452;
	                    break;
	                case 453:
	                    type = BoardType.LEVEL_453;
	                    break;
	                case 454:
	                    type = BoardType.LEVEL_454;
	                    break;
	                case 455:
	                    type = BoardType.LEVEL_455;
	                    break;
	                case 456:
	                    type = BoardType.LEVEL_456;
	                    break;
	                case 457:
	                    type = BoardType.LEVEL_457;
	                    break;
	                case 458:
	                    type = BoardType.LEVEL_458;
	                    break;
	                case 459:
	                    type = BoardType.LEVEL_459;
	                    break;

	                case 460:
	                    type = BoardType.LEVEL_460;
	                    break;
	                case 461:
	                    type = BoardType.LEVEL_461;
	                    break;
	                case 462:
	                    type = BoardType.LEVEL_462;
	                    break;
	                case 463:
	                    type = BoardType.LEVEL_463;
	                    break;
	                case 464:
	                    type = BoardType.LEVEL_464;
	                    break;
	                case 465:
	                    type = BoardType.LEVEL_465;
	                    break;
	                case 466:
	                    type = BoardType.LEVEL_466;
	                    break;
	                case 467:
	                    type = BoardType.LEVEL_467;
	                    break;
	                case 468:
	                    type = BoardType.LEVEL_468;
	                    break;
	                case 469:
	                    type = BoardType.LEVEL_469;
	                    break;

	                case 470:
	                    type = BoardType.LEVEL_470;
	                    break;
	                case 471:
	                    type = BoardType.LEVEL_471;
	                    break;
	                case 472:
	                    type = BoardType.LEVEL_472;
	                    break;
	                case 473:
	                    type = BoardType.LEVEL_473;
	                    break;
	                case 474:
	                    type = BoardType.LEVEL_474;
	                    break;
	                case 475:
	                    type = BoardType.LEVEL_475;
	                    break;
	                case 476:
	                    type = BoardType.LEVEL_476;
	                    break;
	                case 477:
	                    type = BoardType.LEVEL_477;
	                    break;
	                case 478:
	                    type = BoardType.LEVEL_478;
	                    break;
	                case 479:
	                    type = BoardType.LEVEL_479;
	                    break;

	                case 480:
	                    type = BoardType.LEVEL_480;
	                    break;
	                case 481:
	                    type = BoardType.LEVEL_481;
	                    break;
	                case 482:
	                    type = BoardType.LEVEL_482;
	                    break;
	                case 483:
	                    type = BoardType.LEVEL_483;
	                    break;
	                case 484:
	                    type = BoardType.LEVEL_484;
	                    break;
	                case 485:
	                    type = BoardType.LEVEL_485;
	                    break;
	                case 486:
	                    type = BoardType.LEVEL_486;
	                    break;
	                case 487:
	                    type = BoardType.LEVEL_487;
	                    break;
	                case 488:
	                    type = BoardType.LEVEL_488;
	                    break;
	                case 489:
	                    type = BoardType.LEVEL_489;
	                    break;

	                case 490:
	                    type = BoardType.LEVEL_490;
	                    break;
	                case 491:
	                    type = BoardType.LEVEL_491;
	                    break;
	                case 492:
	                    type = BoardType.LEVEL_492;
	                    break;
	                case 493:
	                    type = BoardType.LEVEL_493;
	                    break;
	                case 494:
	                    type = BoardType.LEVEL_494;
	                    break;
	                case 495:
	                    type = BoardType.LEVEL_495;
	                    break;
	                case 496:
	                    type = BoardType.LEVEL_496;
	                    break;
	                case 497:
	                    type = BoardType.LEVEL_497;
	                    break;
	                case 498:
	                    type = BoardType.LEVEL_498;
	                    break;
	                case 499:
	                    type = BoardType.LEVEL_499;
	                    break;

	                case 500:
	                    type = BoardType.LEVEL_500;
	                    break;
	                case 501:
	                    type = BoardType.LEVEL_501;
	                    break;
	                case 502:
	                    type = BoardType.LEVEL_502;
	                    break;
	                case 503:
	                    type = BoardType.LEVEL_503;
	                    break;
	                case 504:
	                    type = BoardType.LEVEL_504;
	                    break;
	                case 505:
	                    type = BoardType.LEVEL_505;
	                    break;
	                case 506:
	                    type = BoardType.LEVEL_506;
	                    break;
	                case 507:
	                    type = BoardType.LEVEL_507;
	                    break;
	                case 508:
	                    type = BoardType.LEVEL_508;
	                    break;
	                case 509:
	                    type = BoardType.LEVEL_509;
	                    break;

	                case 510:
	                    type = BoardType.LEVEL_510;
	                    break;
	                case 511:
	                    type = BoardType.LEVEL_511;
	                    break;
	                case 512:
	                    type = BoardType.LEVEL_512;
	                    break;
	                case 513:
	                    type = BoardType.LEVEL_513;
	                    break;
	                case 514:
	                    type = BoardType.LEVEL_514;
	                    break;
	                case 515:
	                    type = BoardType.LEVEL_515;
	                    break;
	                case 516:
	                    type = BoardType.LEVEL_516;
	                    break;
	                case 517:
	                    type = BoardType.LEVEL_517;
	                    break;
	                case 518:
	                    type = BoardType.LEVEL_518;
	                    break;
	                case 519:
	                    type = BoardType.LEVEL_519;
	                    break;

	                case 520:
	                    type = BoardType.LEVEL_520;
	                    break;
	                case 521:
	                    type = BoardType.LEVEL_521;
	                    break;
	                case 522:
	                    type = BoardType.LEVEL_522;
	                    break;
	                case 523:
	                    type = BoardType.LEVEL_523;
	                    break;
	                case 524:
	                    type = BoardType.LEVEL_524;
	                    break;
	                case 525:
	                    type = BoardType.LEVEL_525;
	                    break;
	                case 526:
	                    type = BoardType.LEVEL_526;
	                    break;
	                case 527:
	                    type = BoardType.LEVEL_527;
	                    break;
	                case 528:
	                    type = BoardType.LEVEL_528;
	                    break;
	                case 529:
	                    type = BoardType.LEVEL_529;
	                    break;

	                case 530:
	                    type = BoardType.LEVEL_530;
	                    break;
	                case 531:
	                    type = BoardType.LEVEL_531;
	                    break;
	                case 532:
	                    type = BoardType.LEVEL_532;
	                    break;
	                case 533:
	                    type = BoardType.LEVEL_533;
	                    break;
	                case 534:
	                    type = BoardType.LEVEL_534;
	                    break;
	                case 535:
	                    type = BoardType.LEVEL_535;
	                    break;
	                case 536:
	                    type = BoardType.LEVEL_536;
	                    break;
	                case 537:
	                    type = BoardType.LEVEL_537;
	                    break;
	                case 538:
	                    type = BoardType.LEVEL_538;
	                    break;
	                case 539:
	                    type = BoardType.LEVEL_539;
	                    break;

	                case 540:
	                    type = BoardType.LEVEL_540;
	                    break;
	                case 541:
	                    type = BoardType.LEVEL_541;
	                    break;
	                case 542:
	                    type = BoardType.LEVEL_542;
	                    break;
	                case 543:
	                    type = BoardType.LEVEL_543;
	                    break;
	                case 544:
	                    type = BoardType.LEVEL_544;
	                    break;
	                case 545:
	                    type = BoardType.LEVEL_545;
	                    break;
	                case 546:
	                    type = BoardType.LEVEL_546;
	                    break;
	                case 547:
	                    type = BoardType.LEVEL_547;
	                    break;
	                case 548:
	                    type = BoardType.LEVEL_548;
	                    break;
	                case 549:
	                    type = BoardType.LEVEL_549;
	                    break;

	                case 550:
	                    type = BoardType.LEVEL_550;
	                    break;
	                case 551:
	                    type = BoardType.LEVEL_551;
	                    break;
	                case 552:
	                    type = BoardType.LEVEL_552;
	                    break;
	                case 553:
	                    type = BoardType.LEVEL_553;
	                    break;
	                case 554:
	                    type = BoardType.LEVEL_554;
	                    break;
	                case 555:
	                    type = BoardType.LEVEL_555;
	                    break;
	                case 556:
	                    type = BoardType.LEVEL_556;
	                    break;
	            }
	        } else {
	            // Board mode: 37 named layouts, numbered in the order of the board list.
	            switch (levelNumber) {
	                case 1:
	                    type = BoardType.FRENCH;
	                    break;
	                case 2:
	                    type = BoardType.ASYMMETRICAL;
	                    break;
	                case 3:
	                    type = BoardType.GERMAN;
	                    break;
	                case 4:
	                    type = BoardType.DIAMOND;
	                    break;
	                case 5:
	                    type = BoardType.WIEGLEB;
	                    break;
	                case 6:
	                    type = BoardType.bafflerbBtn;
	                    break;
	                case 7:
	                    type = BoardType.baffler7bBtn;
	                    break;
	                case 8:
	                    type = BoardType.hoppersbBtn;
	                    break;
	                case 9:
	                    type = BoardType.hermaryBtn;
	                    break;
	                case 10:
	                    type = BoardType.huberBtn;
	                    break;
	                case 11:
	                    type = BoardType.siegeBtn;
	                    break;
	                case 12:
	                    type = BoardType.iqBtn;
	                    break;
	                case 13:
	                    type = BoardType.asymmetric27Btn;
	                    break;
	                case 14:
	                    type = BoardType.dimond25Btn;
	                    break;
	                case 15:
	                    type = BoardType.dimond32Btn;
	                    break;
	                case 16:
	                    type = BoardType.square4x4Btn;
	                    break;
	                case 17:
	                    type = BoardType.square5x5Btn;
	                    break;
	                case 18:
	                    type = BoardType.square8x8Btn;
	                    break;
	                case 19:
	                    type = BoardType.square9x9Btn;
	                    break;
	                case 20:
	                    type = BoardType.rectangulat6x4Btn;
	                    break;
	                case 21:
	                    type = BoardType.rectangulat8x4Btn;
	                    break;
	                case 22:
	                    type = BoardType.rectangulat8x6Btn;
	                    break;
	                case 23:
	                    type = BoardType.cross1Btn;
	                    break;
	                case 24:
	                    type = BoardType.cross2Btn;
	                    break;
	                case 25:
	                    type = BoardType.cross3Btn;
	                    break;
	                case 26:
	                    type = BoardType.cross4Btn;
	                    break;
	                case 27:
	                    type = BoardType.cross5Btn;
	                    break;
	                case 28:
	                    type = BoardType.cross6Btn;
	                    break;
	                case 29:
	                    type = BoardType.cross7Btn;
	                    break;
	                case 30:
	                    type = BoardType.cross8Btn;
	                    break;
	                case 31:
	                    type = BoardType.cross9Btn;
	                    break;
	                case 32:
	                    type = BoardType.cross10Btn;
	                    break;
	                case 33:
	                    type = BoardType.cross12Btn;
	                    break;
	                case 34:
	                    type = BoardType.cross11Btn;
	                    break;
	                case 35:
	                    type = BoardType.englishdiagonalBtn;
	                    break;
	                case 36:
	                    type = BoardType.franchdiagonalBtn;
	                    break;
	                case 37:
	                    type = BoardType.diamonddiagonalBtn;
	                    break;
	            }
	        }

	        // Copies the layout so jumps change this activity's array, not the one held by
	        // BoardType.
	        board = new int[type.layout.length];
	        System.arraycopy(type.layout, 0, board, 0, type.layout.length);
	        // Cells per side, used by setUpViews to size the views.
	        cellCount = type.size;
	    }


    /**
     * Loads an interstitial unless ads were removed; a failed load immediately requests another
     * one.
     */
    public final void loadInterstitialAd() {
        if (!WordSearchApp.isAdRemoved()) {
            final AdRequest adRequestParams = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(
                    this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    adRequestParams,
                    new LoadCallback() {

                        @Override

                        public void onAdLoaded(Object ad) {
                            // Kept in the field for later display.
                            interstitialAd = (InterstitialAd) ad;
                        }

                        @Override

                        public void onAdFailedToLoad(AdError adError) {
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
        }
    }

    public final void loadRewardedAd() {
        // Requests a rewarded ad only when none is held; a failure leaves the field null.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                    new LoadCallback() {
                        @Override
                        public void onAdFailedToLoad(AdError loadAdError) {
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(Object rewardedAd) {

                            GameActivity.this.rewardedAd = (RewardedAd) rewardedAd;
                        }
                    });
        }
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onBackPressed() {
        // Back goes to the level list in level mode and to the start screen otherwise, without
        // calling super. If an instance of the target is already in the task, CLEAR_TOP closes
        // every activity above it, this one included.
        Intent intent = levelMode
                ? new Intent(this, LevelActivity.class)
                : new Intent(this, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    public final int countPebbles() {
        // Counts cells equal to 1; holes, -1 and -2 cells are not counted, and a board with no
        // pegs gives 0.
        int count = 0;
        for (int cell : board) if (cell == 1) count++;
        return count;
    }

    public final void playSound(int index) {
        // Sound is on unless "sound" was set to false.
        if (!prefs.getBoolean("sound", true)) return;
        if (mediaPlayer != null) {
            try { mediaPlayer.stop(); } catch (Exception ignored) { }
            mediaPlayer.release();
        }
        try {
            // openFd needs the asset stored uncompressed; any IOException is ignored and nothing
            // plays.
            AssetFileDescriptor afd = getAssets().openFd(soundFiles[index]);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(
                    afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer allows the descriptor to be closed once setDataSource has returned.
            afd.close();
            // prepare() is synchronous, so the sound is ready when start() is called next.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException ignored) { }
    }

    /** Show the empty-hole drawable on a grid cell. */
    public final void setEmptyPebble(int row, int col) {
        // Changes the view only; callers set board to 0 themselves.
        boardCells[row][col].setImageResource(emptyPebbleResource);
    }

    /**
     * White version of theme 7's black styling, used for every other theme.
     */
    public final void applyTextTheme() {
        undoButton.setColorFilter(
                ContextCompat.getColor(appContext, R.color.white), PorterDuff.Mode.MULTIPLY);
        modeIcon.setColorFilter(
                ContextCompat.getColor(appContext, R.color.white), PorterDuff.Mode.MULTIPLY);
        timeText.setBackgroundResource(R.drawable.boarder);
        moveText.setBackgroundResource(R.drawable.boarder);
        timeText.setTextColor(Color.parseColor("#ffffff"));
        moveText.setTextColor(Color.parseColor("#ffffff"));
        modeText.setTextColor(Color.parseColor("#ffffff"));
    }

    public final void unlockAchievements() {
        // Returns at once unless the Play Games client is connected.
        if (!apiClientHolder.getApiClient().isConnected()) return;

        if (WordSearchApp.isAdRemoved()) {
            UtilityFactory.sendStringRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_i_am_rich));
        }

        // Achievements: level count milestones + leaderboard
        int levelCount = StartActivity.countCompletedLevels(this);
        // Level counts above one are reported as one less: six completed levels send 5 to each
        // step achievement and to the leaderboard.
        if (levelCount > 1) {
            UtilityFactory.sendStringRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_1_level));
            // Milestones and leaderboard are reported with (levelCount - 1).
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_5_levels), levelCount - 1);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_20_levels), levelCount - 1);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_50_levels), levelCount - 1);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_100_levels), levelCount - 1);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_200_levels), levelCount - 1);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_300_levels), levelCount - 1);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_500_levels), levelCount - 1);
            Leaderboards.submitScore(
                    apiClientHolder.getApiClient(),
                    getString(R.string.leaderboard_level_ranking), levelCount - 1);
        }

        // Achievements: puzzle count milestones
        int puzzleCount = StartActivity.countFinishedBoards(this);
        // Finished boards are reported as counted, without subtracting one.
        if (puzzleCount > 0) {
            UtilityFactory.sendStringRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_1_puzzle));
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_5_puzzles), puzzleCount);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_10_puzzles), puzzleCount);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_20_puzzles), puzzleCount);
            UtilityFactory.sendIntRequest(
                    apiClientHolder.getApiClient(),
                    getString(R.string.achievement_30_puzzles), puzzleCount);
        }
    }

    public final void unlockHelpAchievement() {
        // Returns at once unless the Play Games client is connected.
        if (!apiClientHolder.getApiClient().isConnected()) return;
        UtilityFactory.sendStringRequest(
                apiClientHolder.getApiClient(), getString(R.string.achievement_help_me));
    }

    /**
     * Load pebble drawables for the theme stored in the preferences
     * and refresh all cells.
     */
    public final void loadPebbleTheme() {
        // Two switches on the preference: the first picks peg, hole and hint drawables, the second
        // the selected-peg drawable; every cell is then redrawn.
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
        // Only red and magenta among the plain sets select with another colour, blue and
        // turquoise; 0, 1, 4, 5 and unknown values select with red.
        switch (pebble) {
            case 2:  selectedPebbleRes = R.drawable.ic_pebble_turquoise; break;
            case 3:  selectedPebbleRes = R.drawable.ic_pebble_blue;      break;
            case 6:  selectedPebbleRes = R.drawable.theme_pebble_clicked_1; break;
            case 7:  selectedPebbleRes = R.drawable.theme_pebble_clicked_2; break;
            case 8:  selectedPebbleRes = R.drawable.theme_pebble_clicked_3; break;
            case 9:  selectedPebbleRes = R.drawable.theme_pebble_clicked_4; break;
            case 10: selectedPebbleRes = R.drawable.theme_pebble_clicked_5; break;
            case 11: selectedPebbleRes = R.drawable.theme_pebble_clicked_6; break;
            case 12: selectedPebbleRes = R.drawable.theme_pebble_clicked_7; break;
            case 13: selectedPebbleRes = R.drawable.theme_pebble_clicked_8; break;
            case 14: selectedPebbleRes = R.drawable.theme_pebble_clicked_9; break;
            default: selectedPebbleRes = R.drawable.ic_pebble_red;       break;
        }
        // Refresh all cell drawables with the new theme
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++)
                updateCell(i, j, false);
    }

    // ─── Move Counter ─────────────────────────────────────────────────────────

    public final void updateMoveCounter() {
        // Pads moves below ten: 7 moves on a 32-peg board shows "07/32", and 12 shows "12/32".
        String prefix = (moves < 10) ? "0" : "";
        moveText.setText(prefix + moves + "/" + pebblesAtStart);
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onDestroy() {
        // Stops the timer so it does not keep posting after destruction, then frees the banner and
        // the sound player.
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(timerTask);
        if (adView != null)
            adView.destroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the clock from advancing; the timer task still reposts every second.
        isPaused = true;
        if (adView != null) adView.pause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keys must match the reads in onCreate; "effectiveRows" carries cellCount.
        bundle.putInt("effectiveRows", cellCount);
        bundle.putInt("moves",   moves);
        bundle.putInt("sec",     seconds);
        bundle.putInt("min",     minutes);
        bundle.putInt("hour",    hours);
        bundle.putIntArray("pebbles", board);
        bundle.putBoolean("started", started);
    }

    // ─── Board Setup ──────────────────────────────────────────────────────────

    /**
     * Side length available for the board: the screen height minus the
     * time row, capped at the screen width.
     */
    public final int computeBoardSize() {
        // Example: 2340 pixels high, a time row of 100 and width 1080 give 2240, which is at least
        // 1080, so 1080 is returned.
        int timeValueHeight = findViewById(R.id.idTxtTimeValue)
                .getLayoutParams().height;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int boardSize = metrics.heightPixels - timeValueHeight;
        return (boardSize >= metrics.widthPixels) ? metrics.widthPixels : boardSize;
    }

    /** Attach click listeners to all cells that are part of the board. */
    public final void attachClickListeners() {
        // Only cells whose board value is not -1 receive the listener; the index uses the row
        // stride.
        for (int row = 0; row < this.rows; row++)
            for (int col = 0; col < this.columns; col++)
                if (board[row * this.rows + col] != -1)
                    boardCells[row][col].setOnClickListener(this);
    }

    /** Invalidate all cells that are part of the board. */
    public final void refreshBoard() {
        // Asks each board cell to redraw, ignoring errors per cell.
        for (int row = 0; row < this.rows; row++)
            for (int col = 0; col < this.columns; col++)
                if (board[row * this.rows + col] != -1)
                    try { boardCells[row][col].invalidate(); }
                    catch (Exception ignored) { }
    }

    /**
     * Sleeps for animationDuration, so it must run off the UI thread. Every view change is
     * handed back to the UI thread in PebbleClearRunnable.
     */
    public static final class CellResetTask implements Runnable {

        /**
         * Target cell and activity for the delayed reset.
         */
        public final int columnIndex;
        public final GameActivity gameActivity;
        public final int rowIndex;

        public CellResetTask(GameActivity activity, int rowIndex, int columnIndex) {
            this.gameActivity = activity;
            this.rowIndex = rowIndex;
            this.columnIndex = columnIndex;
        }

        // Waits for the cell animation to end, then clears it and resets the cell on the UI thread.
        @Override
        public final void run() {
            GameActivity activity = this.gameActivity;
            try {
                // An interrupt cuts the wait short; the reset still runs.
                Thread.sleep(activity.animationDuration);
            } catch (InterruptedException e) {
            }
            try {
                // View changes go through runOnUiThread because this runs on a worker thread.
                activity.runOnUiThread(new PebbleClearRunnable(this));
            } catch (Exception e) {
            }
            // Reached even when posting failed, because that failure is swallowed.
            activity.isInBackground = false;
        }

        /**
         * Posted to the UI thread by CellResetTask after its delay. It clears the cell's animation,
         * shows the empty pebble in the hole, then redraws the board and the pebble layer.
         */
        public static final class PebbleClearRunnable implements Runnable {

            public final CellResetTask cellResetTask;

            public PebbleClearRunnable(CellResetTask task) {
                this.cellResetTask = task;
            }

            @Override
            public final void run() {
                CellResetTask task = this.cellResetTask;
                int rowIndex = task.rowIndex;
                int columnIndex = task.columnIndex;
                // clearAnimation drops the kept end state, leaving the view at its layout
                // position.
                task.gameActivity.boardCells[rowIndex][columnIndex].clearAnimation();
                task.gameActivity.boardCells[rowIndex][columnIndex].invalidate();
                // The slot takes ic_empty_pebble, not the theme's empty drawable.
                task.gameActivity.holeImages[rowIndex][columnIndex].setImageResource(R.drawable.ic_empty_pebble);
                // Redraws every board cell and both layers so the new state is shown.
                task.gameActivity.refreshBoard();
                task.gameActivity.boardLayout.invalidate();
                task.gameActivity.pebbleBoard.invalidate();
            }
        }
    }
}
