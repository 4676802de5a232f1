/*
 * Runs the app's start screen. It links the two main entries to the game screens, and opens
 * sharing, store rating, a settings dialog and a Play Games dialog. In onCreate it sets up a
 * banner ad, a billing client whose no-ads purchase removes that banner, a one-time achievement
 * backfill on the first Play Games sign-in, and a rate-us prompt driven by dates in preferences.
 * The purchase listener, the help button and the lifecycle methods all share the bannerAd field,
 * so each checks it for null first. Score and setting preferences live in the "quavevel" file,
 * which countFinishedBoards reads too.
 */
package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hsalf.smilerating.SmileRating;
import com.onesignal.OneSignal;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.listeners.SmileRatingListener;
import app.ui.listeners.SmileRatingButtons;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.FeedbackClickListener;
import app.ui.listeners.RateAppClickListener;
import app.ui.listeners.StartDialogDismissListener;
import app.ui.listeners.RankStartClickListener;
import app.ui.listeners.AchievementStartClickListener;
import app.ui.listeners.StartBannerAdListener;
import app.ui.listeners.HideDialogListener;
import app.ui.listeners.ShowStartLanguageDialogListener;
import app.ui.listeners.StartSoundToggleListener;
import app.ui.listeners.StartPebbleChoice0Listener;
import app.ui.listeners.StartPebbleChoice1Listener;
import app.ui.listeners.StartPebbleChoice2Listener;
import app.ui.listeners.StartPebbleChoice3Listener;
import app.ui.listeners.SignInOutClickListener;

import games.service.UtilityFactory;

import signin.PlayGamesHelper;
import signin.SignInCallback;

import app.quavevel.data.PegDatabaseHelper;
import app.quavevel.data.LocaleHelper;

/**
 * Public fields are set in onCreate and read by the separate listener classes that receive this
 * activity, so their values are only valid after onCreate has run.
 */
public class StartActivity extends Activity {
    public TextView adventureText, levelText;
    public ImageView shareButton, noAdsButton, helpButton, rateButton, settingsButton;
    public RelativeLayout adContainer;
    public AdView bannerAd;
    /**
     * Static, so each new instance's onCreate replaces the shared analytics handle; the purchase
     * listener logs through it, so it must be set before any purchase result arrives.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public BillingClient billingClient;
    /**
     * Starts empty in onCreate and is replaced by the list from the SKU query; the no-ads button
     * uses only its first element.
     */
    public List<SkuDetails> skuDetails;
    public final String noAdsSku = "com.cyrovex.quavevel.noads";
    /**
     * Becomes true once the SKU query returns a non-null list, even an empty one, which is why the
     * no-ads button also checks the list size.
     */
    public boolean skuLoaded = false;
    /**
     * Created in onCreate only while still null, and used by the purchase listener, the sign-in
     * callback and the help dialog.
     */
    public PlayGamesHelper playGamesHelper = null;

    /**
     * Receives the outcome of the billing flow that the no-ads button launches. For each purchase
     * it logs an analytics event, applies the no-ads effects when the purchase holds the no-ads
     * SKU, and then consumes the purchase token.
     */
    public final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            // Response code 0 is the billing library's OK code; cancelled or failed flows, or a
            // null list, leave everything untouched.
            if (billingResult.responseCode == 0 && purchases != null) {
                for (Purchase purchase : purchases) {

                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "No_ads");
                    // Logged once per purchase before any SKU is checked, so it fires even for a
                    // purchase that does not contain the no-ads SKU.
                    firebaseAnalytics.logEvent(params, "No_Ads_Success");

                    for (String sku : purchase.getSkus()) {
                        if (sku.equals(noAdsSku)) {
                            OneSignal.sendTag("user_type", "premium");

                            WordSearchApp.removeAds();

                            // The banner is destroyed, hidden and then cleared, so onPause,
                            // onResume, onDestroy and the help button skip it from now on.
                            BaseAdView adView = bannerAd;
                            if (adView != null) {
                                adView.destroy();
                                bannerAd.setVisibility(View.GONE);
                                bannerAd = null;
                            }
                            // Without a connected Play Games client, continue skips only the
                            // achievement and goes to the next SKU; the purchase is still consumed
                            // after the SKU loop.
                            if (!playGamesHelper.getApiClient().isConnected()) {
                                continue;
                            }
                            UtilityFactory.sendStringRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_i_am_rich));
                        }
                    }
                    // Runs for every purchase in the list, whatever its SKUs, through consumeAsync
                    // with an empty result callback.
                    acknowledgePurchase(purchase.getPurchaseToken(), billingClient);
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        skuDetails = new ArrayList<>();

        preferences = getSharedPreferences("quavevel", Context.MODE_PRIVATE);

        adContainer = (RelativeLayout) findViewById(R.id.adView);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        // The null check keeps a helper that already exists, so the sign-in callback below is only
        // ever set on one instance per activity object.
        if (playGamesHelper == null) { playGamesHelper = new PlayGamesHelper(this); }

        playGamesHelper.setListener(new SignInCallback() {
            @Override
            public void onSignInSucceeded() {
                if (preferences.getBoolean("IS_WITH_PLAY_GAMES_FIRST", true)) {
                    // The flag is cleared before the connection check, so this block runs at most
                    // once for a given preferences file, whether or not anything gets sent.
                    preferences.edit().putBoolean("IS_WITH_PLAY_GAMES_FIRST", false).apply();

                    if (playGamesHelper.getApiClient().isConnected()) {
                        if (WordSearchApp.isAdRemoved()){
                            UtilityFactory.sendStringRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_i_am_rich));
                        }

                        // The count is reduced by one before it is sent and needs to be above 1.
                        // For example, 6 completed rows send 5 to each level achievement and to
                        // the leaderboard, while 1 completed row sends nothing;
                        // countCompletedLevels returns 1 on any exception, which also sends
                        // nothing.
                        int completedLevels = countCompletedLevels(StartActivity.this);
                        if (completedLevels > 1)
                        {
                            UtilityFactory.sendStringRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_1_level));
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_5_levels), completedLevels - 1);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_20_levels), completedLevels - 1);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_50_levels), completedLevels - 1);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_100_levels), completedLevels - 1);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_200_levels), completedLevels - 1);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_300_levels), completedLevels - 1);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_500_levels), completedLevels - 1);
                            Leaderboards.submitScore(playGamesHelper.getApiClient(), getString(R.string.leaderboard_level_ranking), completedLevels - 1);
                        }
                        // Unlike the level count, the board count is sent unchanged; for example,
                        // 3 finished boards unlock the first-puzzle achievement and send 3 to each
                        // of the puzzle achievements.
                        int finishedBoards = StartActivity.countFinishedBoards(StartActivity.this);
                        if (finishedBoards > 0)
                        {
                            UtilityFactory.sendStringRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_1_puzzle));
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_5_puzzles), finishedBoards);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_10_puzzles), finishedBoards);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_20_puzzles), finishedBoards);
                            UtilityFactory.sendIntRequest(playGamesHelper.getApiClient(), getString(R.string.achievement_30_puzzles), finishedBoards);
                        }
                    }
                }
            }

            @Override
            public void onSignInFailed() {

            }
        });

        adventureText = (TextView) findViewById(R.id.advencher);
        shareButton = (ImageView) findViewById(R.id.share);
        rateButton = (ImageView) findViewById(R.id.rateBtn);
        settingsButton = (ImageView) findViewById(R.id.setting);
        levelText = (TextView) findViewById(R.id.level);
        noAdsButton = (ImageView) findViewById(R.id.noads);
        helpButton = (ImageView) findViewById(R.id.helpBtn);

        adventureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = StartActivity.this;
                Intent mainActivity = new Intent(context, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of the target in the task
                // come to the front, and the activities above it are finished, instead of a second
                // copy being stacked.
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainActivity);
            }
        });

        levelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = StartActivity.this;
                Intent mainActivity = new Intent(context, LevelActivity.class);
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainActivity);
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = StartActivity.this;
                String packageName = context.getPackageName();
                // Any exception from building or starting the chooser is swallowed, so a failed
                // share just leaves the screen as it was.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String sAux = "\nI have found one amazing Peg Solitaire game with unique features. Try this https://play.google.com/store/apps/details?id=" + packageName;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception ignored) {
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = StartActivity.this;
                String packageName = context.getPackageName();
                // Opens the store listing for this app's own package name, so the link follows
                // whatever package the build is installed as.
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(rateIntent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final StartActivity activity = StartActivity.this;
                // Creates a new dialog on every tap; it cannot be cancelled, so it closes only
                // through the close icon's HideDialogListener.
                final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
                dialog.setContentView(R.layout.setting);
                TextView changeLanguageTextView, languageTextView, settingTextView, soundTextView, choiceOfMarbleTextView;
                final ImageView sound;
                final ImageView pebble_blue, pebble_green, pebble_magenta, pebble_red;

                ImageView imageView = dialog.findViewById(R.id.close);
                sound = dialog.findViewById(R.id.sound);

                pebble_blue = (ImageView) dialog.findViewById(R.id.ic_pebble_blue);
                pebble_green = dialog.findViewById(R.id.ic_pebble_green);
                pebble_magenta = dialog.findViewById(R.id.ic_pebble_magenta);
                pebble_red = dialog.findViewById(R.id.ic_pebble_red);

                changeLanguageTextView = dialog.findViewById(R.id.changelanguage);
                languageTextView = dialog.findViewById(R.id.selectlanguage);
                settingTextView = dialog.findViewById(R.id.setting);
                soundTextView = dialog.findViewById(R.id.music_t);
                choiceOfMarbleTextView = dialog.findViewById(R.id.chnge_ball_t);

                // The labels come from resources wrapped for the language stored by LocaleHelper,
                // with "en" as the default, so the dialog uses the app's chosen language rather
                // than the device locale.
                final Resources resources = LocaleHelper.wrapContext(activity, LocaleHelper.getLanguage(activity,"en")).getResources();

                languageTextView.setText(resources.getString(R.string.language));
                changeLanguageTextView.setText(resources.getString(R.string.cl));
                settingTextView.setText(resources.getString(R.string.settings));
                soundTextView.setText(resources.getString(R.string.sound));
                choiceOfMarbleTextView.setText(resources.getString(R.string.marble_choice));

                // The "sound" preference defaults to true, so a fresh install shows the sound-on
                // icon.
                sound.setImageResource(preferences.getBoolean("sound", true) ? R.drawable.sound_on : R.drawable.sound_off);

                dialog.setCancelable(false);

                dialog.show();

                imageView.setOnClickListener(new HideDialogListener(dialog));

                // The language listener gets every label view, so it can re-translate the open
                // dialog after a language is picked.
                languageTextView.setOnClickListener(new ShowStartLanguageDialogListener(activity, changeLanguageTextView, languageTextView, settingTextView, soundTextView, choiceOfMarbleTextView));

                sound.setOnClickListener(new StartSoundToggleListener(activity, sound));

                // The stored marble index 0 to 3 selects blue, green, magenta or red for the
                // highlight; any other value, including a corrupted one, falls back to
                // highlighting blue, like 0.
                int pebbleId = preferences.getInt("pebble", 0);
                if (pebbleId == 0) {
                    pebble_blue.setBackgroundResource(R.drawable.bg_button_sellected);
                } else if (pebbleId == 1) {
                    pebble_green.setBackgroundResource(R.drawable.bg_button_sellected);

                } else if (pebbleId == 2) {
                    pebble_magenta.setBackgroundResource(R.drawable.bg_button_sellected);

                } else if (pebbleId == 3) {
                    pebble_red.setBackgroundResource(R.drawable.bg_button_sellected);

                } else {
                    pebble_blue.setBackgroundResource(R.drawable.bg_button_sellected);

                }
                // Each choice listener gets its own view first and the other three after it, so it
                // can highlight the chosen view and clear the rest.
                pebble_blue.setOnClickListener(new StartPebbleChoice0Listener(activity, pebble_blue, pebble_green, pebble_magenta, pebble_red));

                pebble_green.setOnClickListener(new StartPebbleChoice1Listener(activity, pebble_green, pebble_blue, pebble_magenta, pebble_red));

                pebble_magenta.setOnClickListener(new StartPebbleChoice2Listener(activity, pebble_magenta, pebble_green, pebble_blue, pebble_red));

                pebble_red.setOnClickListener(new StartPebbleChoice3Listener(activity, pebble_red, pebble_green, pebble_magenta, pebble_blue));

            }
        });

        noAdsButton.setOnClickListener(new View.OnClickListener() {
            // With ads already removed only a toast appears. With SKU details loaded and
            // non-empty, the billing flow starts and returns without a toast, and its result
            // arrives in purchaseListener. Otherwise a "Billing Not Initialized" toast appears.
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                Toast toast;

                if(WordSearchApp.isAdRemoved() == true) {

                    toast = Toast.makeText(getApplicationContext(), "Purchase Already Done !", Toast.LENGTH_SHORT);

                } else {

                    if (skuLoaded && skuDetails.size() > 0) {
                        BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                        ArrayList<SkuDetails> flowSkuDetails = new ArrayList<>();
                        // Only the first loaded SKU is used; the query asks for just the no-ads
                        // SKU, so this is that product.
                        flowSkuDetails.add(skuDetails.get(0));
                        flowParamsBuilder.skuDetailsList = flowSkuDetails;
                        BillingFlowParams flowParams = flowParamsBuilder.build();
                        billingClient.launchBillingFlow(StartActivity.this, flowParams);
                        return;
                    } else {
                        toast = Toast.makeText(StartActivity.this, "Billing Not Initialized", Toast.LENGTH_SHORT);
                    }
                }

                toast.show();
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final StartActivity activity = StartActivity.this;

                // The banner is paused and hidden while the dialog is open; onResume later resumes
                // it and makes it visible again.
                if (bannerAd != null) {
                    bannerAd.pause();
                    bannerAd.setVisibility(View.GONE);
                }

                final Resources resources = LocaleHelper.wrapContext(activity, LocaleHelper.getLanguage(activity,"en")).getResources();

                final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
                dialog.setContentView(R.layout.leaderboard);
                RelativeLayout l,a;
                CardView s;

                l = (RelativeLayout) dialog.findViewById(R.id.l);
                a = (RelativeLayout) dialog.findViewById(R.id.a);
                s = (CardView) dialog.findViewById(R.id.s);

                TextView left,right;
                ImageView more;
                left =dialog.findViewById(R.id.leaderboardtext);
                right = dialog.findViewById(R.id.achievementtext);
                TextView more_t = dialog.findViewById(R.id.signtext);
                more = dialog.findViewById(R.id.signimg);

                // The sign-in card's icon and label depend on the sign-in state when the dialog
                // opens, and SignInOutClickListener acts on the same helper.
                if (activity.playGamesHelper.isSignedIn()) {
                    more.setImageResource(R.drawable.logout_icon);
                    more_t.setText(resources.getString(R.string.signout));
                } else {
                    more.setImageResource(R.drawable.login_icon);
                    more_t.setText(resources.getString(R.string.signin));
                }

                left.setText(resources.getString(R.string.leaderboard));
                right.setText(resources.getString(R.string.achievement));

                // Cancelable, so back or an outside tap also dismisses it and goes through
                // StartDialogDismissListener.
                dialog.setOnDismissListener(new StartDialogDismissListener(activity));
                dialog.setCancelable(true);
                dialog.show();

                l.setOnClickListener(new RankStartClickListener(activity, dialog));

                a.setOnClickListener(new AchievementStartClickListener(activity, dialog));
                s.setOnClickListener(new SignInOutClickListener(activity.playGamesHelper, dialog));
            }
        });

        // A banner is built only when ads have not been removed and the container exists and is
        // not GONE; otherwise bannerAd stays null and every later banner call is skipped.
        if (!WordSearchApp.isAdRemoved() && adContainer != null && adContainer.getVisibility() != View.GONE) {
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            bannerAd.setAdSize(AdSize.BANNER);
            bannerAd.setBackgroundColor(Color.parseColor("#000000"));
            adContainer.addView(bannerAd);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            bannerAd.loadAd(new AdRequest(requestBuilder));
            // The listener is attached after loadAd has been called.
            bannerAd.setAdListener(new StartBannerAdListener());
        }

        // Code for open any activty directly
        if (getIntent().getExtras() != null) {
            // An extra named "activityToBeOpened" lets a launch intent, such as one from a
            // notification, jump straight to a target: "RateUs" opens this app's store page, and
            // "ClickBanner" opens the URI given in the "rediectto" extra, if there is one.
            String openActivity = getIntent().getExtras().getString("activityToBeOpened", null);
            if (openActivity != null) {
                if (openActivity.equals("RateUs")) {
                    String packageName = getApplicationContext().getPackageName();
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(rateIntent);
                }
                if (openActivity.equals("ClickBanner")) {
                    String clickBanner = getIntent().getExtras().getString("rediectto", null);
                    if (clickBanner != null) {
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickBanner));
                        startActivity(rateIntent);
                    }
                }
            }
        }

        // Rate-us scheduling keeps its own preferences file, separate from "quavevel". FRIST_TIME
        // marks that a first launch was recorded, and LAST_RATEUS_TIME is when the prompt was last
        // shown or, on the first launch, the install moment.
        SharedPreferences shared_Rate_Us_Pref = getSharedPreferences("Tic_Tac_Toe_Emoji", Context.MODE_PRIVATE);
        Integer i_Frist_Time = shared_Rate_Us_Pref.getInt("FRIST_TIME", 0);

        SharedPreferences.Editor edit;
        Date ldt_Cur_Date = null;

        // The very first launch only records the timestamps and shows no prompt.
        if (i_Frist_Time == null || i_Frist_Time == 0) {
            ldt_Cur_Date = new Date(System.currentTimeMillis());
            edit = shared_Rate_Us_Pref.edit();
            edit.putInt("FRIST_TIME", 1);
            edit.putLong("LAST_OPEN_TIME", ldt_Cur_Date.getTime());
            edit.putLong("LAST_RATEUS_TIME", ldt_Cur_Date.getTime());
            edit.commit();
        } else {
            long l_Last_Open_Time = shared_Rate_Us_Pref.getLong("LAST_OPEN_TIME", 0);
            long l_Rate_Us_Time = shared_Rate_Us_Pref.getLong("LAST_RATEUS_TIME", 0);
            ldt_Cur_Date = new Date(System.currentTimeMillis());
            Date ldt_Last_Open = new Date(l_Last_Open_Time);

            // Both gaps are whole days, truncated by daysBetween; only the gap since the last
            // prompt affects the decision.
            Long l_Days = daysBetween(ldt_Last_Open, ldt_Cur_Date);
            Date ldt_Rate_Us = new Date(l_Rate_Us_Time);

            Long l_Days_Rate_us = daysBetween(ldt_Rate_Us, ldt_Cur_Date);

            Integer i_Rate_Us_Req = shared_Rate_Us_Pref.getInt("RATE_US_REQ", 0);
            // Once a prompt has been shown, as RATE_US_REQ shows, any launch less than three whole
            // days after it just updates the last-open time. For example, a prompt at day 0 and a
            // launch 2.9 days later gives 2, so no dialog; a launch 3.1 days later gives 3, so the
            // dialog appears.
            if (i_Rate_Us_Req != 0 && (l_Days_Rate_us == 2 || l_Days_Rate_us < 3)) {
                edit = shared_Rate_Us_Pref.edit();
                edit.putLong("LAST_OPEN_TIME", ldt_Cur_Date.getTime());
                edit.commit();
            } else {
                // The first repeat launch and every launch three or more days after the last prompt show the rating dialog
                edit = shared_Rate_Us_Pref.edit();
                edit.putLong("LAST_OPEN_TIME", ldt_Cur_Date.getTime());
                if (i_Rate_Us_Req == 0) {
                    edit.putInt("RATE_US_REQ", 1);
                }
                edit.putLong("LAST_RATEUS_TIME", ldt_Cur_Date.getTime());
                edit.commit();

                // Not cancelable, so the dialog closes only through the cancel, feedback or rate
                // handlers, which each get the dialog.
                final Dialog dialog = new Dialog(StartActivity.this, R.style.CustomDialog);
                dialog.setContentView(R.layout.rateus);

                final SmileRating sb = dialog.findViewById(R.id.smile_rating);
                final TextView cancle = dialog.findViewById(R.id.cancle);
                final Button rateBtn = dialog.findViewById(R.id.ratebtn);
                final Button feedback = dialog.findViewById(R.id.feedback);

                dialog.setCancelable(false);
                dialog.show();

                sb.setOnSmileySelectionListener(new SmileRatingListener());

                // The rating listener gets both buttons, so the selected rating can decide which
                // of feedback or rate is offered.
                sb.setOnRatingSelectedListener(new SmileRatingButtons(feedback, rateBtn));

                cancle.setOnClickListener(new DialogDismissClickListener(dialog));

                feedback.setOnClickListener(new FeedbackClickListener(StartActivity.this, dialog));

                rateBtn.setOnClickListener(new RateAppClickListener(StartActivity.this, dialog));

            }
        }

        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        // The two-way choice follows the null check above; the listener variant is the one that
        // routes purchase results to purchaseListener.
        billingClient = purchaseListener != null ? new BillingClient(true, this, purchaseListener) : new BillingClient(true, this);

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                // On any non-OK setup result the SKU query never runs, so skuLoaded stays false
                // and the no-ads button shows "Billing Not Initialized".
                if (billingResult.responseCode != 0) {
                    return;
                }

                List<String> skuList = new ArrayList<>();
                skuList.add("com.cyrovex.quavevel.noads");
                SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder();
                // Queries the no-ads product as an "inapp" item; the results arrive
                // asynchronously, and a tap before then finds skuLoaded still false.
                builder.skusList = new ArrayList<>(skuList);
                builder.skuType = "inapp";
                billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(ArrayList list) {
                        if (list != null) {
                            skuLoaded = true;
                            // A null list leaves the old empty list and the false flag in place; a
                            // non-null list replaces both, even when it is empty.
                            skuDetails = list;
                        }
                    }
                });
            }
        });

            // Logs the active theme index as both the item name and the event name, giving one
            // distinct event per theme.
            int ActiveTheme = WordSearchApp.getActiveTheme();

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "ACTIVE_THEME_" + ActiveTheme);
            firebaseAnalytics.logEvent(params, "ACTIVE_THEME_" + ActiveTheme);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if(playGamesHelper != null) {
            // Exceptions from the helper's start are printed and not rethrown, so a Play Games
            // problem does not stop the screen from starting.
            try { playGamesHelper.onStart(this); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Returns the number of rows in puzzle_levels with iscompleted = 1. It returns 0 when the
     * count query gives no row, and 1 for any Exception on the way. An IOException from
     * ensureDatabaseExists is rethrown as an Error, which the outer catch of Exception does not
     * catch, so it reaches the caller.
     */
    public static int countCompletedLevels(Context context){
        int data = 1;
        try {
            PegDatabaseHelper db = new PegDatabaseHelper(context);
            try {
                db.ensureDatabaseExists();
            } catch (IOException e) {
                throw new Error("UnableToCreateDatabase");
            }
            // Opens the "PegLevels" file under the helper's static database path, creating it if
            // it is missing, and stores the handle in the helper's static openedDatabase field.
            PegDatabaseHelper.openedDatabase = SQLiteDatabase.openDatabase(PegDatabaseHelper.databasePath + "PegLevels", null, SQLiteDatabase.CREATE_IF_NECESSARY);
            db.close();

            try {
                Cursor cursor = db.getReadableDatabase().rawQuery("SELECT count(*) as t_count from  puzzle_levels WHERE iscompleted = 1", null);
                if (cursor.moveToFirst()) {
                    // count(*) always returns one row, so this branch normally runs; the value is
                    // read as a string and parsed into an int.
                    data = Integer.parseInt(cursor.getString(0));
                } else {
                    data = 0;
                }
                cursor.close();
                db.close();
                return data;
            } catch (SQLException mSQLException) {
                // Rethrown here only to be caught by the outer catch, which turns any SQL failure
                // into a return value of 1.
                throw mSQLException;
            }
        } catch (Exception ex)
        {
            return 1;
        }
    }

    /**
     * Called from onResume, so the two entry labels follow the language LocaleHelper has stored
     * each time the screen comes back.
     */
    public final void updateTexts() {
        final StartActivity activity = StartActivity.this;
        Resources resources = LocaleHelper.wrapContext(activity, LocaleHelper.getLanguage(activity,"en")).getResources();
        adventureText.setText(resources.getString(R.string.adventure));
        levelText.setText(resources.getString(R.string.levels));
    }


    /**
     * Despite its name, this uses consumeAsync, so each purchase handled by purchaseListener is
     * consumed; its result callback ignores the outcome.
     */
    private void acknowledgePurchase(String token, BillingClient billingClient) {
        ConsumeParams.Builder paramsBuilder = new ConsumeParams.Builder();
        paramsBuilder.purchaseToken = token;
        ConsumeParams params = paramsBuilder.build();
        billingClient.consumeAsync(params, (result, purchaseToken) -> {
        });
    }

    /**
     * Counts boards whose score stored in the "quavevel" preferences equals the exact value
     * written for that board, from GAME_SCORE_FOR_BOARD_0 to GAME_SCORE_FOR_BOARD_37, so the
     * result is between 0 and 38.
     */
    public static int countFinishedBoards(Context ctx) {

        SharedPreferences shared_Score_Pref;
        int i_Board0, i_Board1, i_Board2, i_Board3, i_Board4,
                i_Board5, i_Board6, i_Board7, i_Board8, i_Board9,
                i_Board10, i_Board11, i_Board12, i_Board13, i_Board14,
                i_Board15, i_Board16, i_Board17, i_Board18,
                i_Board19, i_Board20, i_Board21, i_Board22,
                i_Board23, i_Board24, i_Board25, i_Board26,
                i_Board27, i_Board28, i_Board29, i_Board30,
                i_Board31, i_Board32, i_Board33, i_Board34,
                i_Board35, i_Board36, i_Board37;

        int i_NO_Of_boards_Finished = 0;

        shared_Score_Pref = ctx.getSharedPreferences("quavevel", Context.MODE_PRIVATE);

        // A missing key reads as 0 and every target below is greater than 0, so an unplayed board
        // never counts; any score other than the exact target, higher or lower, does not count
        // either.
        i_Board0 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_0", 0);
        if (i_Board0 == 31) {
            i_NO_Of_boards_Finished ++;
        }
        i_Board1 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_1", 0);
        if (i_Board1 == 35) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board2 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_2", 0);
        if (i_Board2 == 37) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board3 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_3", 0);
        if (i_Board3 == 43) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board4 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_4", 0);
        if (i_Board4 == 39) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board5 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_5", 0);
        if (i_Board5 == 39) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board6 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_6", 0);
        if (i_Board6 == 15) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board7 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_7", 0);
        if (i_Board7 == 29) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board8 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_8", 0);
        if (i_Board8 == 11) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board9 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_9", 0);
        if (i_Board9 == 37) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board10 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_10", 0);
        if (i_Board10 == 35) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board11 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_11", 0);
        if (i_Board11 == 65) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board12 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_12", 0);
        if (i_Board12 == 25) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board13 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_13", 0);
        if (i_Board13 == 25) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board14 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_14", 0);
        if (i_Board14 == 23) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board15 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_15", 0);
        if (i_Board15 == 30) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board16 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_16", 0);
        if (i_Board16 == 14) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board17 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_17", 0);
        if (i_Board17 == 23) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board18 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_18", 0);
        if (i_Board18 == 62) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board19 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_19", 0);
        if (i_Board19 == 79) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board20 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_20", 0);
        if (i_Board20 == 22) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board21 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_21", 0);
        if (i_Board21 == 30) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board22 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_22", 0);
        if (i_Board22 == 46) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board23 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_23", 0);
        if (i_Board23 == 37) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board24 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_24", 0);
        if (i_Board24 == 40) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board25 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_25", 0);
        if (i_Board25 == 37) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board26 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_26", 0);
        if (i_Board26 == 34) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board27 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_27", 0);
        if (i_Board27 == 34) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board28 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_28", 0);
        if (i_Board28 == 28) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board29 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_29", 0);
        if (i_Board29 == 34) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board30 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_30", 0);
        if (i_Board30 == 28) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board31 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_31", 0);
        if (i_Board31 == 25) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board32 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_32", 0);
        if (i_Board32 == 25) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board33 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_33", 0);
        if (i_Board33 == 22) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board34 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_34", 0);
        if (i_Board34 == 31) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board35 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_35", 0);
        if (i_Board35 == 31) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board36 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_36", 0);
        if (i_Board36 == 35) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        i_Board37 = shared_Score_Pref.getInt("GAME_SCORE_FOR_BOARD_37", 0);
        if (i_Board37 == 39) {
            i_NO_Of_boards_Finished = i_NO_Of_boards_Finished + 1;
        }
        return i_NO_Of_boards_Finished;
    }


    /**
     * Subtracts the two times in milliseconds and divides by 86400000, the number of milliseconds
     * in a day, truncating toward zero. For example, 59 hours apart gives 2 days. A second date
     * earlier than the first gives 0 or a negative count, and Date(0) as the first argument gives
     * the days since the epoch.
     */
    public static Long daysBetween(Date one, Date two) {

        long difference = two.getTime() - one.getTime();

        Long diffDays = difference / 86400000L;

        return diffDays;

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // bannerAd is null when ads were never created or were removed by a purchase, so the check
        // avoids calling destroy twice.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses ad activity while the screen is in the background; onResume undoes it.
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            // Also makes the banner visible again, which undoes the hiding done when the help
            // dialog opened.
            bannerAd.resume();
            bannerAd.setVisibility(View.VISIBLE);
        }
        updateTexts();
    }
}
