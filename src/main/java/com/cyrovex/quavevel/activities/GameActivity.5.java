package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.ui.listeners.BannerAdListener;

import app.quavevel.data.LocaleHelper;
import app.quavevel.data.PuzzleStore;
import app.quavevel.data.EncodedTable;
import app.quavevel.data.SolutionParser;

import game.BoardHelper;
import signin.PlayGamesHelper;

/**
 * Screen for one peg solitaire board. It loads or restores the board, runs the timer, connects
 * billing and ads, and fills moveHistory with the board's stored solution moves.
 */
public class GameActivity extends Activity implements
View.OnClickListener
{

    public static FirebaseAnalytics firebaseAnalytics;
    public ImageView solutionButton;
    public TextView moveText;
    public TextView timeText;
    public Context appContext;
    public ImageView helpButton;
    public Resources appResources;
    public BillingClientImpl billingClient2;
    public List<SkuDetails> skuDetailsList;
    public Handler handler;
    public ImageView[][] boardCells;
    public ImageView[][] holeImages;
    public RelativeLayout background;
    public SharedPreferences prefs;
    public TranslateAnimation animPegShake;
    public TranslateAnimation animPegMove;
    public TranslateAnimation animBoardIn;
    public TranslateAnimation animBoardOut;
    public TranslateAnimation animMenuIn;
    public TranslateAnimation animMenuOut;
    public TranslateAnimation animHintIn;
    public TranslateAnimation animHintOut;
    public int[] board;
    public BoardHelper boardHelper;
    public ImageView backButton;
    public RelativeLayout adContainer;
    public AdView adView;
    public ImageView undoButton;
    public ImageView restartButton;
    public int levelNumber = 0;
    public final int columns;
    public final int animationDuration;
    public int cellCount;
    public boolean paused;
    public boolean isPaused;
    public boolean started;
    public boolean hasSolutionUnlocked;
    public final ArrayList moveHistory;
    public int hours;
    public int minutes;
    public int moves;
    public int initialPebbleCount;
    public int currentPebbleCount;
    public final int rows;
    public int seconds;
    public boolean diagonal;
    public boolean levelMode;
    public boolean isAdLoaded;
    public boolean isBoardReady;
    public PlayGamesHelper apiClientHolder;
    public int adUnitState;
    public final TimerRunnable timerTask;
    public final PurchaseListener purchaseListener;

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle savedInstanceState)
    {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.game);
            String lang = LocaleHelper.getLanguage(this, "en");
            appContext = LocaleHelper.setLocale(this, lang);
            appResources = appContext.getResources();
            MobileAds.initialize(this, new AdsInitListener());
            boolean tableExists = false;
            // Restore level + diagonal from intent
            prefs = getSharedPreferences("quavevel", Context.MODE_PRIVATE);
            int levelNum = getIntent().getIntExtra("BoardId", 0);
            diagonal = getIntent().getBooleanExtra("is_diagonal", false);
            levelMode = getIntent().getBooleanExtra("is_level", false);
            // Stores the opened board id synchronously, so the value is on disk before the rest of
            // setup runs.
            prefs.edit().putInt("board", levelNum).commit();
            levelNumber = levelNum;

            isAdLoaded = false;

            // ─── Firebase Analytics ────────────────────────────────
            firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());

            // ─── PlayGamesHelper & Billing ────────────────────────
            if (apiClientHolder == null) {
                apiClientHolder = new PlayGamesHelper(this);
            }
            apiClientHolder.setListener(new SignInListener());

            // create the billing manager
            PurchasesUpdatedListener listener = purchaseListener;
            // purchaseListener is final and must already be set when onCreate runs. If it is null,
            // onCreate ends with this exception.
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else {
                this.billingClient2 = listener != null ? new BillingClientImpl(true, this, listener) : new BillingClientImpl(true, this);

            }

            this.billingClient2.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Response code 0 is the billing library's OK code. Product details are only
                    // requested after a successful connection.
                    if (billingResult.a == 0) {
                        ArrayList list = new ArrayList();
                        list.add("solution.level1");
                        list.add("solution.levelall");
                        list.add("quavevel.vip");
                        list.add("quavevel.theme");

                        SkuDetailsParams.Builder prms = new SkuDetailsParams.Builder();
                        prms.b = new ArrayList<>(list);
                        prms.a = "inapp";
                        billingClient2.querySkuDetailsAsync(prms.build(), new SkuDetailsResponseListener() {
                            @Override
                            public void a(ArrayList detailsList) {
                                if (detailsList != null) {
                                    // isBoardReady stays false until product details arrive
                                    // non-null. A failed setup or a disconnect leaves it false.
                                    isBoardReady = true;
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
            // rows and columns are final and sized before onCreate. These grids are filled later
            // by setUpViews.
            boardCells = new ImageView[rows][columns];
            holeImages = new ImageView[rows][columns];
            timeText = findViewById(R.id.idTxtTimeValue);
            moveText =  findViewById(R.id.idTxtMoveValue);

            Context activity = this;
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            Bundle boardBundle = new Bundle();
            boardBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(levelNumber));
            firebaseAnalytics.a(boardBundle, "GamePlay_Board_Number");
            if (levelMode){
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(levelNumber));
                firebaseAnalytics.a(bundle, "GamePlay_Level_Number_" + levelNumber);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(levelNumber));
                firebaseAnalytics.a(bundle, "GamePlay_Board_Number_" + levelNumber);
            }

            // Restore board or generate new
            if (savedInstanceState != null) {
                // These keys must match the ones written when instance state is saved. A missing
                // key reads back as 0, false or null.
                cellCount = savedInstanceState.getInt("effectiveRows");
                moves = savedInstanceState.getInt("moves");
                seconds = savedInstanceState.getInt("sec");
                minutes = savedInstanceState.getInt("min");
                hours = savedInstanceState.getInt("hour");
                board = savedInstanceState.getIntArray("pebbles");
                started = savedInstanceState.getBoolean("started");

                // The timer restarts only for a game already in progress. A zero delay runs the
                // first tick on the next pass of the main loop.
                if (started) {
                    handler = new Handler();
                    handler.removeCallbacks(timerTask);
                    handler.postDelayed(timerTask, 0);
                }
                updateMoveCounter();
            } else {
                // A fresh launch builds the board from the level id. The restore branch instead
                // relies on the saved "pebbles" array.
                loadBoard(levelNumber);
            }

            initialPebbleCount = countPebbles();
            currentPebbleCount = countPebbles();

            updateMoveCounter();

            setUpViews();
            attachClickListeners();

            // Animations
            int cellSize = boardCells[0][2].getLayoutParams().width + ((RelativeLayout.LayoutParams) boardCells[0][2].getLayoutParams()).leftMargin;
            // Each slide starts two cells away and ends at the view's own position: horizontal
            // from left or right, vertical from above or below.
            animPegMove = new TranslateAnimation(-cellSize * 2, 0, 0, 0);
            animPegShake = new TranslateAnimation(cellSize * 2, 0, 0, 0);
            animBoardOut = new TranslateAnimation(0, 0, -cellSize * 2, 0);
            animBoardIn = new TranslateAnimation(0, 0, cellSize * 2, 0);

            animBoardIn.setDuration(animationDuration);
            // Fill-after keeps each view at the end position once the animation stops.
            animBoardIn.setFillAfter(true);
            animBoardOut.setDuration(animationDuration);
            animBoardOut.setFillAfter(true);
            animPegShake.setDuration(animationDuration);
            animPegShake.setFillAfter(true);
            animPegMove.setDuration(animationDuration);
            animPegMove.setFillAfter(true);

            // Hint and menu slides move on both axes at once, entering diagonally.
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
            // The banner is built only when ads are not removed and its container is present and
            // not GONE.
            if (!WordSearchApp.isAdRemoved()) {
                if (adContainer != null && adContainer.getVisibility() != View.GONE) {
                    adView = new AdView(this);
                    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    adView.setAdSize(AdSize.h);
                    adView.setBackgroundColor(Color.parseColor("#000000"));
                    adContainer.addView(adView);

                    BaseAdView banner = adView;
                    AdRequest.Builder adRequest = new AdRequest.Builder();
                    banner.loadAd(new AdRequest(adRequest));
                    adView.setAdListener(new BannerAdListener());
                }
            }

            backButton.setOnClickListener(v -> {
                Context current = activity;

                // Back returns to the level list in level mode and to the start screen otherwise.
                Class<?> target = levelMode ? LevelActivity.class : StartActivity.class;

                Intent restartIntent = new Intent(current, target);

                // 0x04000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP. An existing instance of the target
                // is brought forward and the activities above it are closed.
                restartIntent.setFlags( 0x04000000);
                current.startActivity(restartIntent);
            });

            // Apply theme
            adUnitState = WordSearchApp.getActiveTheme();
            applyTheme(adUnitState);

            // ─── SOLUTION: DB first, fallback to memory ──────────────────
            loadRewardedAd();
            PuzzleStore db_1 = new PuzzleStore(getApplicationContext());
            db_1.createHelper();
            db_1.openDatabase();
            Cursor cursor = null;
            try {
                String query;
                if (levelMode) {
                    // Level mode looks up the level id as is. Board mode rows are stored under
                    // level_id one higher than levelNumber.
                    query = "SELECT * FROM solution_tbl where level_id =" + levelNumber + " and islevel = 1";
                } else {
                    query = "SELECT * FROM solution_tbl where level_id =" + (levelNumber + 1) + " and islevel = 0";
                }
                // A query error is swallowed and leaves the cursor null, which sends control to
                // the in-memory tables.
                cursor = ((SQLiteDatabase) db_1.database).rawQuery(query, null);
            } catch (SQLException e) {
            }
            if (cursor != null && cursor.moveToFirst()) {
                // Column indexes follow the table layout id, islevel, level_id, move. Index 2 is
                // level_id and index 3 is the encoded move string.
                int boardIdx = cursor.getInt(2);
                String encoded = cursor.getString(3);
                moveHistory.addAll(new SolutionParser(boardIdx, encoded).parseMoves());
                hasSolutionUnlocked = true;
            } else {
                SolutionParser memParser = new SolutionParser();
                HashMap solutions = levelMode ? EncodedTable.levelSolutions : EncodedTable.boardSolutions;
                // The in-memory tables are keyed by the raw levelNumber. If no entry exists,
                // moveHistory stays empty and hasSolutionUnlocked stays false.
                if (solutions.containsKey(levelNumber)) {
                    memParser.encodedMoves = (String) solutions.get(levelNumber);
                    moveHistory.addAll(memParser.parseMoves());
                    hasSolutionUnlocked = true;
                    // Save to database
                    try {
                        // The table is created only when sqlite_master has no row for it. An error
                        // here leaves tableExists false, so the CREATE still runs.
                        Cursor tableCursor = ((SQLiteDatabase) db_1.database)
                                .rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'solution_tbl'",
                                null);
                        if (tableCursor != null && tableCursor.getCount() > 0) {
                            tableExists = true;
                        }
                    } catch (SQLException e) {
                    }
                    if (!tableExists) {
                        ((SQLiteDatabase) db_1.database)
                                .execSQL("CREATE TABLE IF NOT EXISTS solution_tbl (\n    id INTEGER NOT NULL CONSTRAINT solution_pk PRIMARY KEY AUTOINCREMENT,\n    islevel int NOT NULL,\n    level_id int NOT NULL,\n    move varchar(1000) NOT NULL \n);");
                    }
                    // The in-memory solution is copied into the database, so later launches take
                    // the database path.
                    db_1.saveSolution(levelNumber, memParser.encodedMoves, levelMode);
                }
            }
            // The helper is closed only when the code above completes. An exception skips this
            // close.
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
        // Timer visibility is read on every resume, so a changed setting applies when returning
        // here. It defaults to shown.
        timeText.setVisibility(prefs.getBoolean("show_timer", true) ? View.VISIBLE : View.GONE);
        // isPaused is cleared only when the game was not paused explicitly. A user pause survives
        // leaving and returning.
        if(!paused)
            isPaused = false;
        BaseAdView banner = adView;
        // The banner exists only if onCreate built it, so it can be null when ads are removed or
        // the container is GONE.
        if(banner != null){
            banner.d();
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        PlayGamesHelper helper = apiClientHolder;
        if(helper!=null){
            try {
                // A sign-in start failure is logged and ignored, so onStart still completes.
                helper.start(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
