package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.internal.ads.k4_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.p3_2;

import compat.ColorHelper;

import ads.AdError;
import ads.AdRequestParams;
import ads.GameState;

import dialogs.MessageDialog;

import billing.AcknowledgeParams;
import billing.BillingClient;
import billing.BillingResult;
import billing.BundleBuilder;
import billing.PurchaseListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

import ads.interstitial.InterstitialAd;
import ads.interstitial.LoadCallback;

import app.board.Move;

import app.quavevel.data.LocaleHelper;
import app.quavevel.data.PuzzleStore;

import app.ui.listeners.GameExitToStartListener;
import app.ui.listeners.GameMenuAdClickListener;
import app.ui.listeners.GameRestartAdClickListener;
import app.ui.listeners.GameRestartListener;
import app.ui.listeners.GameToLevelListener;
import app.ui.listeners.LevelStartCallback;
import app.ui.listeners.LevelStartClickListener;

import games.service.UtilityFactory;

import signin.PlayGamesHelper;

import ads.rewarded.RewardedAd;

public class GameActivity extends Activity implements View.OnClickListener {

    public static FirebaseAnalytics firebaseAnalytics;
    public ImageView solutionButton;
    public ImageView settingsButton;
    public TextView timeText;
    public Context appContext;
    public Resources appResources;
    public RewardedAd rewardedAd;
    public BillingClient billingClient2;
    public Handler handler;
    public ImageView[][] boardCells;
    public Dialog shopDialog, themeDialog;
    public RelativeLayout boardLayout;
    public SharedPreferences prefs;
    public InterstitialAd adManager;
    public ImageView resetButton;
    public RelativeLayout mainLayout;
    public GameState adView;
    public ImageView helpButton;
    public ImageView undoButton;
    public int levelNumber = 0;
    public final int columns = 9;
    public final int animationDuration = 250;
    public final int initialCellCount = 9;
    public int cellCount = initialCellCount;
    public boolean paused = false, isPaused = false, started = false, hasSolutionUnlocked = false;
    public boolean isAnimating = false;
    public final ArrayList<int[]> moveHistory = new ArrayList<int[]>();
    public int moveCount = 0;
    public int seconds = 0, minutes = 0, hours = 0;
    public boolean gameOver = false, isInBackground = false;
    public final int[] selectedCell = new int[]{-1, -1};
    public final View.OnLongClickListener boardTimerTask = new View.OnLongClickListener() {
        @SuppressLint("WrongConstant")
        @Override
        public boolean onLongClick(View v) {
            final Toast toast;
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
    public int selectedIndex = -1;
    public int startingLives = 3;
    public Stack<Move> moveHistory2 = new Stack<Move>();
    public int moves = 0;
    public int initialPebbleCount = 0;
    public int pegCount = 0;
    public final String[] soundFiles = new String[]{"select.ogg", "move.ogg"};
    public boolean isAdLoaded = false;
    public boolean levelMode = false;
    public boolean isRewardPending = false;
    public boolean isSolutionShowing = false;
    public PlayGamesHelper apiClientHolder = null;
    public int pendingTheme = -1;
    public int selectedTheme = -1;

    // Ticks the elapsed-time display every second and shows the result once the game has ended.
    public final Runnable timerTask = new Runnable() {

        @Override
        public void run() {
            if (!isPaused) {
                String text = "";


                String hr = hours < 10 ? text + "0" + hours + ":" : text + hours + ":";
                String min = minutes < 10 ? hr + "0" + minutes + ":" : hr + minutes + ":";
                String sec = seconds < 10 ? min + "0" + seconds : min + seconds;
                timeText.setText(sec);
                seconds++;

                if (seconds == 60) {
                    seconds = 0;
                    minutes++;
                    if (minutes == 60) {
                        minutes = 0;
                        hours++;
                    }
                }
                if (paused && !isInBackground) {


                    appContext = LocaleHelper.setLocale(GameActivity.this, LocaleHelper.getLocaleContext(GameActivity.this, "en"));


                    appResources = appContext.getResources();

                    try {
                        refreshBoard();
                    } catch (Exception e) {

                    }

                    final int margin = ((RelativeLayout.LayoutParams) boardCells[0][2].getLayoutParams()).leftMargin;
                    final int size = (boardCells[0][2].getLayoutParams().width + margin) * 8;

                    // Snapshot of the board, written to the cache for sharing.
                    final Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    final Canvas c = new Canvas(b);
                    c.drawColor(Color.WHITE);
                    boardLayout.draw(c);
                    File file = new File(getCacheDir(), "images");
                    file.mkdirs();
                    if (file.exists()) {
                        File myFile = new File(file, "result.png");
                        OutputStream outStream = null;
                        try {
                            outStream = new FileOutputStream(myFile);
                            b.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                            outStream.flush();
                            outStream.close();
                        } catch (FileNotFoundException e) {
                        } catch (IOException e) {
                        }

                    }

                    final int numPebble = moves;

                    if (levelMode) {

                        if (initialPebbleCount == 1) {
                            submitSolution();

                            final PuzzleStore db = new PuzzleStore(getApplicationContext());
                            db.createHelper();
                            db.openDatabase();

                            final int level_no = levelNumber;
                            try {


                                final String complete_date = new SimpleDateFormat(
                                        "yyyy-MM-dd").format(new Date());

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
                            db.closeHelper();
                            unlockAchievements();

                            if (levelNumber == 556) {
                                final Bundle adv_params = new Bundle();


                                adv_params.putString("item_name", String.valueOf(levelNumber));

                                firebaseAnalytics.a(adv_params, "ALL_LEVELS_FINISHED");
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

                                adventureAdDialog.setCancelable(false);

                                adventureAdDialog.show();

                                String time = formatTime();

                                ties.setText(appResources.getString(R.string.time) + " " + time);
                                levnam.setText(appResources.getString(R.string.level) + " " + levelNumber);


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


                                main.setOnClickListener(new GameToLevelListener(GameActivity.this, adventureAdDialog));


                                menubutt.setOnClickListener(new GameRestartListener(GameActivity.this, adventureAdDialog));

                                restart.setOnClickListener(new GameMenuAdClickListener(GameActivity.this, adventureAdDialog));
                            }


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

                            cl_text.setText(appResources.getString(R.string.failed));

                            menubutt.setVisibility(android.view.View.GONE);

                            adventureAdDialog.setCancelable(false);

                            adventureAdDialog.show();

                            String time = formatTime();

                            ties.setText(appResources.getString(R.string.time) + " " + time);
                            levnam.setText(appResources.getString(R.string.level) + " " + levelNumber);


                            main.setOnClickListener(new LevelStartClickListener(GameActivity.this, adventureAdDialog));


                            restart.setOnClickListener(new GameRestartAdClickListener(GameActivity.this, adventureAdDialog));
                        }
                    } else {

                        final int number = prefs.getInt("GAME_COUNT_FOR_BOARD_" + levelNumber,
                                0);
                        prefs.edit()
                                .putInt("GAME_COUNT_FOR_BOARD_" + levelNumber,
                                        number + 1).apply();

                        final int actualNumber2 = prefs.getInt(
                                "GAME_SCORE_FOR_BOARD_" + levelNumber, 0);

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

                        final String time = formatTime();


                        prefs.edit()
                                .putString(
                                        "GAME_TIME_FOR_BOARD_" + levelNumber, time)
                                .apply();
                        unlockAchievements();
                        final String title, message, congratulations;

                        if (initialPebbleCount == 1) {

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
                        } else if (initialPebbleCount < 4) {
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


                        final MessageDialog.Builder builder = new MessageDialog.Builder(GameActivity.this);
                        int color;
                        if (Build.VERSION.SDK_INT <= 22) {
                            color = getResources().getColor(R.color.black);

                        } else {

                            color = ColorHelper.getColor(R.color.black, GameActivity.this);
                        }
                        builder.buttonColor = color;
                        builder.title = title;
                        builder.content = message;
                        builder.cancelable = false;
                        builder.canceledOnTouchOutside = false;
                        builder.positiveText = (getText(R.string.restart));

                        builder.neutralText = (getText(R.string.share));
                        builder.negativeText = (getText(R.string.next));
                        final LevelStartCallback levelStartCallback = new LevelStartCallback(GameActivity.this, congratulations);
                        builder.callback = (levelStartCallback);
                        new MessageDialog(builder).show();

                    }

                    gameOver = true;

                    if (paused) {
                        try {
                            handler.removeCallbacks(timerTask);
                        } catch (Exception e) {

                        }
                    }
                }
            }
            handler.postDelayed(this, 1000);

            if (paused && gameOver) {
                handler.removeCallbacks(timerTask);
            }
        }
    };
    public final PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {


            if (billingResult.responseCode == 0 && purchases != null) {

                for (final Purchase purchase : purchases) {

                    if (shopDialog != null && shopDialog.isShowing()) {
                        shopDialog.dismiss();
                    }

                    for (String key : purchase.b()) {

                        if (key.equals("solution.level1")) {

                            if (levelMode) {

                                WordSearchApp.prefsEditor.putBoolean("solution_purchase_" + levelNumber, true);
                            } else {
                                WordSearchApp.prefsEditor.putBoolean("solution_purchase_adventure_" + (levelNumber + 1), true);
                            }

                            WordSearchApp.prefsEditor.commit();
                            unlockHelpAchievement();

                            if (levelMode) {

                                final Bundle adv_params = new Bundle();


                                adv_params.putString("item_name", String.valueOf(levelNumber));

                                firebaseAnalytics.a(adv_params, "Purchase_level_solution_" + levelNumber);
                            } else {
                                final Bundle adv_params = new Bundle();


                                adv_params.putString("item_name", String.valueOf(levelNumber));

                                firebaseAnalytics.a(adv_params, "Purchase_adventure_solution_" + levelNumber);
                            }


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

                            firebaseAnalytics.a(adv_params, "PURCHASE_VIP");
                            WordSearchApp.prefsEditor.putBoolean("PURCHASED_ALL_SOLUTION", true);
                            WordSearchApp.prefsEditor.commit();
                            p3_2.R("user_type", "premium");
                            WordSearchApp.removeAds();

                            if (adView != null) {
                                adView.destroy();
                                adView.setVisibility(View.GONE);
                                adView = null;
                            }

                            if (apiClientHolder.getClient().i()) {
                                UtilityFactory.sendStringRequest(apiClientHolder.getClient(), getString(R.string.achievement_help_me));
                                UtilityFactory.sendStringRequest(apiClientHolder.getClient(), getString(R.string.achievement_i_am_rich));
                            }
                            if (!hasSolutionUnlocked) {
                                continue;
                            }
                        } else {
                            if (key.equals("quavevel.theme")) {
                                final Bundle adv_params = new Bundle();

                                adv_params.putString("item_name", "PURCHASE_THEME_" + pendingTheme);

                                firebaseAnalytics.a(adv_params, "PURCHASE_THEME_" + pendingTheme);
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

                            continue;
                        }

                        isAnimating = true;

                        resetGame();
                        replayMove();
                    }
                    AcknowledgeParams.Builder acknowledgeBuilder = new AcknowledgeParams.Builder();
                    acknowledgeBuilder.purchaseToken = purchase.a();
                    AcknowledgeParams acknowledgePurchaseParams = acknowledgeBuilder.build();
                    final k4_2 acknowledgePurchaseResponseListener = new k4_2();
                    billingClient2.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
            }
        }
    };

    public final void loadInterstitialAd() {
        if (!WordSearchApp.isAdRemoved()) {
            final AdRequestParams adRequestParams = new AdRequestParams(new AdRequestParams.Builder());
            InterstitialAd.load(
                    this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    adRequestParams,
                    new LoadCallback() {

                        @Override

                        public void onAdLoaded(Object ad) {
                            adManager = (InterstitialAd) ad;
                        }

                        @Override

                        public void onAdFailedToLoad(AdError adError) {
                            adManager = null;
                            loadInterstitialAd();
                        }
                    });
        }
    }

    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequestParams adRequest = new AdRequestParams(new AdRequestParams.Builder());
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
}
