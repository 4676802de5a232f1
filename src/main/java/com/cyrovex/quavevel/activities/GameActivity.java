package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.android.billingclient.api.SkuDetails;
import com.cyrovex.quavevel.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdManager;
import billing.BillingManager;
import board.BoardSnapshot;
import compat.ColorCompat;
import game.GameState;
import app.quavevel.data.LocaleHelper;
import purchase.PurchaseClient;
import purchase.PurchaseFlowParams;
import signin.PlayGamesHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class GameActivity extends Activity implements View.OnClickListener {

    public static FirebaseAnalytics firebaseAnalytics;
    public ImageView helpButton;
    public RelativeLayout boardLayout;
    public ImageView helpButton2;
    public ImageView hintButton;
    public TextView moveText;
    public ImageView ivShare;
    public TextView timeText;
    public TextView levelText;
    public Context appContext;
    public ImageView ivBack;
    public Resources appResources;
    public BillingManager billingClient;
    public PurchaseClient billingClient2;
    public List<SkuDetails> skuDetailsList;
    public Handler handler;
    public ProgressDialog progressDialog;
    public ImageView[][] boardCells;
    public ImageView[][] holeImages;
    public Dialog shopDialog;
    public Dialog settingsDialog;
    public RelativeLayout background;
    public RelativeLayout pebbleBoard;
    public SharedPreferences prefs;
    public TranslateAnimation animBoardIn;
    public TranslateAnimation animBoardOut;
    public TranslateAnimation animMenuIn;
    public TranslateAnimation animMenuOut;
    public TranslateAnimation animHintIn;
    public TranslateAnimation animHintOut;
    public TranslateAnimation animPegShake;
    public TranslateAnimation animPegMove;
    public int[] board;
    public PlayGamesHelper apiClientHolder;
    public int pebbleDrawable;
    public ImageView undoButton;
    public MediaPlayer mediaPlayer;
    public RelativeLayout adContainer;
    public GameState adView;
    public int emptyCellRes;
    public ImageView restartButton;
    public int emptyPebbleResource;
    public ImageView solutionButton;
    public int hintRes;
    public int levelNumber = 0;
    public final int columns;
    public final int rows1;
    public int hintsUsed;
    public boolean paused;
    public boolean isPaused;
    public boolean started;
    public boolean isSoundOn;
    public boolean isAnimating;
    public final ArrayList moveHistory;
    public int minutes;
    public int cellCount;
    public boolean gameOver;
    public boolean isInBackground;
    public final int[] selectedCell;
    public final BoardTimerTask boardTimerTask;
    public int pendingTheme;
    public int selectedIndex;
    public int targetIndex;
    public Stack<BoardSnapshot> moveHistory2;
    public int moves;
    public int initialPebbleCount;
    public int currentPebbleCount;
    public final int rows;
    public int seconds;
    public final String[] soundFiles;
    public boolean isAdLoaded;
    public boolean isBoardReady;
    public boolean isHintShown;
    public boolean hasSolutionUnlocked;
    public AdManager adManager;
    public int startingLives;
    public int adUnitState;
    public final GameTimerTask timerTask;
    public final PurchaseListener purchaseListener;

    /**
     * Starts the purchase flow for the first SKU whose id matches productId. If no loaded SKU
     * matches, nothing happens.
     */
    public static void launchPurchase(GameActivity activity, String productId) {
        for (SkuDetails sku : activity.skuDetailsList) {
            if (sku.getSku().equals(productId)) {
                PurchaseFlowParams.Builder builder = new PurchaseFlowParams.Builder();
                ArrayList<SkuDetails> list = new ArrayList<>();
                list.add(sku);
                builder.skuDetailsList = list;
                PurchaseFlowParams flowParams = builder.build();

                activity.billingClient2.launchPurchaseFlow(activity, flowParams);
                break;
            }
        }
    }

    /**
     * Starts a fresh round on the layout stored under the "board" preference, which defaults to 0.
     * It clears the selection, the undo stack, the clock and the counters, then rebuilds the views
     * and listeners.
     */
    public final void resetGame() {
        selectedIndex = -1;

        moveHistory2 =  new Stack<>();
        seconds = 0; // reset time
        ivBack.setEnabled(false);
        try {
            // Removing the pending tick stops the clock from advancing past the reset. Any
            // exception is swallowed so the reset always runs to the end.
            handler.removeCallbacks(timerTask);
        } catch (Exception e) {
            // the timer may not be scheduled yet
        }
        started = false;
        selectedCell[0] = -1;
        selectedCell[1] = -1;
        SharedPreferences shared = getSharedPreferences("quavevel", MODE_PRIVATE);
        setBoard(shared.getInt("board",0));
        // Both counts come from the board just loaded, so they are equal when a round starts.
        initialPebbleCount = countPebbles();
        currentPebbleCount = countPebbles();
        paused = false;
        started = false;
        isPaused = false;
        isInBackground = false;
        gameOver = false;
        moves = 0;
        timeText.setText(appResources.getString(R.string.time_zero));
        // Shows moves over pegs, e.g. "00/32" for a board holding 32 pegs.
        moveText.setText("00/"+currentPebbleCount);
        setUpViews();
        attachClickListeners();

        // Enable all cell clicks
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                boardCells[r][c].setEnabled(true);
            }
        }

        loadInterstitialAd();
    }


    @SuppressLint("WrongConstant")
    public final void updateCell(int row, int col, boolean withAnimation) {
        if (board[row * rows + col] == -2) {
            boardCells[row][col].setVisibility(View.GONE);
            holeImages[row][col].setVisibility(View.GONE); // hide hole
        } else {
            if (board[row * rows + col] == 1) {

                    // When withAnimation is true, this cell shows emptyCellRes instead of the peg
                    // drawable.
                    boardCells[row][col].setImageResource(withAnimation ? emptyCellRes : pebbleDrawable);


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
     * The theme number is also kept in adUnitState. Theme 7 tints the icons, borders and text
     * black instead of calling applyTextTheme. Numbers outside 1–9 fall back to game_bg. The
     * pebble theme is reloaded after every branch.
     */
    public final void applyTheme(int theme) {
        adUnitState =theme;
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
                undoButton.setColorFilter(ColorCompat.getColor(appContext, R.color.blackn), PorterDuff.Mode.MULTIPLY);
                hintButton.setColorFilter(ColorCompat.getColor(appContext, R.color.blackn), PorterDuff.Mode.MULTIPLY);
                timeText.setBackgroundResource(R.drawable.boarder_black);
                moveText.setBackgroundResource(R.drawable.boarder_black);
                timeText.setTextColor(Color.parseColor("#000000"));
                moveText.setTextColor(Color.parseColor("#000000"));
                levelText.setTextColor(Color.parseColor("#000000"));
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
        loadPebbleTheme();
    }


    @SuppressLint("WrongConstant")
    public final void shareResult(String score) {

        File http = new File(getCacheDir(), "images");

        // The image file inside the cache folder
        File filePath = new File(http, "result.png");

        // Now get the content Uri using FileProvider
        Uri contentUri = FileProvider.getUriForFile(this, "com.cyrovex.quavevel" + ".fileprovider", filePath);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Without this flag the receiving app cannot open the content Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appResources.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, score);
            startActivity(Intent.createChooser(shareIntent, appResources.getString(R.string.share_image)));
        }
    }





    /**
     * Builds a new dialog on every call. Prices are filled only for SKUs present in
     * skuDetailsList; any missing one keeps the layout's own text.
     */
    public final void showShopDialog() {
        shopDialog = new Dialog(this, R.style.CustomDialog);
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

        // Labels use resources for the persisted language, with "en" as the fallback.
        Resources localizedResources = LocaleHelper.setLocale(GameActivity.this, LocaleHelper.getPersistedLanguage(GameActivity.this, "en")).getResources();


        shop.setText(localizedResources.getString(R.string.shop));
        solution.setText(localizedResources.getString(R.string.solution_for));
        allSolution.setText(localizedResources.getString(R.string.all_level));
        noads.setText(localizedResources.getString(R.string.noads));


        // Back presses and outside taps do not close the dialog, so only the close button
        // dismisses it.
        shopDialog.setCancelable(false);
        shopDialog.show();


        close.setOnClickListener(view->shopDialog.dismiss());
        // These ids must match the SKU ids priced above, or the tap finds no SKU and does nothing.
        levelSolution.setOnClickListener(view->launchPurchase(this,"solution.level1"));
        allLevelSolution.setOnClickListener(view->launchPurchase(this,"solution.levelall"));
        allCombo.setOnClickListener(view->launchPurchase(this,"quavevel.vip"));
    }

}
