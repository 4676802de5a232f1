/*
 * Main menu of a peg solitaire app that lists every board with its saved statistics and starts a
 * game for the board the user taps. onCreate inflates the layout and binds every tile and icon to
 * one shared click listener. It also adds a banner ad, preloads an interstitial and opens a
 * billing connection that fetches the single ad-removal product. A tile tap goes through
 * launchBoard, which shows a loaded interstitial first while ads are on and starts GameActivity
 * with the board id once the ad closes. Each onResume rereads per-board counts, best scores and
 * times from the "quavevel" preferences and refills the localized captions, and the settings
 * dialog relies on the prefs field that this refresh assigns.
 */
package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.cyrovex.quavevel.AdInitListener;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.listeners.MainAchievementsClickListener;
import app.ui.listeners.MainSettingsCloseListener;
import app.ui.listeners.MainBannerAdListener;
import app.ui.listeners.MainDialogDismissListener;
import app.ui.listeners.MarbleSelectListener0;
import app.ui.listeners.MarbleSelectListener1;
import app.ui.listeners.MarbleSelectListener2;
import app.ui.listeners.MarbleSelectListener3;
import app.ui.listeners.MainLeaderboardClickListener;
import app.ui.listeners.ShowMainLanguageDialogListener;
import app.ui.listeners.MainSoundToggleListener;
import app.ui.listeners.SignInOutClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.interstitial.LoadCallback;

import app.quavevel.data.LocaleHelper;

import games.service.UtilityFactory;

import signin.PlayGamesHelper;

/**
 * Keeps every view, ad, billing and sign-in handle in public fields, and hands this activity
 * itself to the listener classes in app.ui.listeners used by the settings and help dialogs.
 */
public class MainActivity extends Activity {

    /**
     * Board ids that clickListener launches with the diagonal flag set: 6, 7, 8, 11, 14, 16, 24,
     * 35, 36 and 37. These are exactly the ids passed with true there, so the two sets agree. The
     * list is raw and holds boxed Integer values built by Arrays.asList.
     */
    public static final ArrayList specialBoardIds = new ArrayList(Arrays.asList(6, 7, 8, 11, 14, 16, 24, 35, 36, 37));
    /**
     * Static, so the purchase listener and other classes reach it as MainActivity.analytics. It is
     * null until the first onCreate runs, and each later onCreate assigns the instance for the
     * application context again.
     */
    public static FirebaseAnalytics analytics;
    /**
     * Created and connected in onCreate. The no-ads click and the consume step in purchaseListener
     * both call it, so neither can work before onCreate has run.
     */
    public BillingClient billingClient;
    /**
     * Product details for the ad-removal SKU. onCreate starts it as an empty list, and the details
     * query replaces it with the list it returns; the no-ads click buys only element 0.
     */
    public List<SkuDetails> skuDetailsList;
    /**
     * The one product id that billing setup queries, and the value each purchased SKU is compared
     * with to decide whether ads are turned off.
     */
    public final String noAdsSku = "com.cyrovex.quavevel.noads";
    /**
     * Becomes true only when the details query returns a non-null list, and nothing in this class
     * sets it back to false. Together with a non-empty skuDetailsList it gates the purchase flow
     * in the no-ads click.
     */
    public boolean skuDetailsLoaded = false;
    /**
     * Receives purchase results from billingClient. For every entry in the PURCHASED state it logs
     * an analytics event, and for each of its SKUs equal to noAdsSku it tags the user, turns ads
     * off, tears down the banner and reports an achievement. It then consumes that entry whatever
     * its SKUs were. Entries in any other state are skipped entirely.
     */
    public final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult responseCode, List<Purchase> purchases) {

            // Only a zero response code together with a non-null purchase list is processed; any
            // other code or a null list leaves every field as it was.
            if (responseCode.responseCode == 0 && purchases != null) {

                for (Purchase purchase : purchases) {

                    // Entries not yet in the PURCHASED state, such as pending ones, are skipped
                    // here, so they are neither logged nor consumed.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }

                    // The No_Ads_Success event with item_name "No_ads" is logged once per
                    // purchased entry, before the SKU check and regardless of its outcome.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "No_ads");
                    MainActivity.analytics.logEvent(bundle, "No_Ads_Success");

                    // A purchase can carry several SKUs, so the ad-removal steps run once for
                    // every SKU that equals noAdsSku.
                    for (String sku : purchase.getSkus()) {

                        if (sku.equals(noAdsSku)) {
                            // Sets the OneSignal tag user_type to premium so the push service can
                            // tell paying users apart.
                            OneSignal.sendTag("user_type", "premium");
                            // WordSearchApp.removeAds and WordSearchApp.isAdRemoved form the
                            // shared switch that every ad path and the no-ads button in this class
                            // consult.
                            WordSearchApp.removeAds();
                            // The banner is destroyed, hidden and then set to null, so onResume,
                            // onPause and onDestroy, which each test bannerAd for null, leave it
                            // alone from then on.
                            if (bannerAd != null) {
                                bannerAd.destroy();
                                bannerAd.setVisibility(View.GONE);
                                bannerAd = null;
                            }
                            // The achievement is sent only while the Play Games client reports it
                            // is connected. Otherwise it is skipped, and nothing in this class
                            // sends it later.
                            if (playGamesHelper.getApiClient().isConnected()) {
                                UtilityFactory
                                        .sendStringRequest(playGamesHelper.getApiClient(),
                                                getString(R.string.achievement_i_am_rich));
                            }
                        }
                    }

                    // Every purchased entry reaches this point and is consumed, including entries
                    // without noAdsSku. The completion callback below is empty, so the outcome of
                    // the consume is not checked.
                    ConsumeParams.Builder consumeBuilder = new ConsumeParams.Builder();
                    consumeBuilder.purchaseToken = purchase.getPurchaseToken();
                    ConsumeParams consumeParams = consumeBuilder.build();
                    billingClient.consumeAsync(consumeParams, (result, purchaseToken) -> {
                    });
                }

            }
        }

    };

    /**
     * Board tiles kept as fields. The asymmetrical and german tiles are wired in onCreate without
     * fields. Every tile shares clickListener, which tells them apart only by view id.
     */
    public RelativeLayout standboardButton, frenchButton, hoppersbButton, hermaryButton, huberButton,
            siegeButton, iqButton, asymmetric27Button, dimond25Button, dimond32Button, square4x4Button,
            square5x5Button, square8x8Button, square9x9Button, rectangle6x4Button, rectangle8x4Button,
            rectangle8x6Button, cross1Button, cross2Button, cross3Button, cross4Button,
            cross5Button, cross6Button, cross7Button, cross8Button, cross9Button, cross10Button,
            cross11Button, cross12Button, englishDiagonalButton, franchDiagonalButton, diamondDiagonalButton,
            diamondButton, wieglebButton, bafflerbButton, baffler7bButton;

    /**
     * Built in onCreate only when ads are on and the container is present and not GONE. It is null
     * otherwise and after an ad-removal purchase, so every use checks for null first.
     */
    public AdView bannerAd;

    /**
     * Value views that refreshStats fills: a played count, a best score and a total time for each
     * board. totalPlayedCount, bestScoreCount and totalTimeCount belong to board 0.
     */
    public TextView totalPlayedCount, bestScoreCount, totalTimeCount, englishDiagonalPlayedCount,
            englishDiagonalBestScoreCount, englishDiagonalTimeCount, franchDiagonalPlayedCount,
            franchDiagonalBestScoreCount, franchDiagonalTimeCount, diamondDiagonalPlayedCount,
            diamondDiagonalBestScoreCount, diamondDiagonalTimeCount, cross10PlayedCount,
            cross10BestScoreCount, cross10TimeCount, cross11PlayedCount, cross11BestScoreCount,
            cross11TimeCount, cross12PlayedCount, cross12BestScoreCount, cross12TimeCount,
            cross9PlayedCount, cross9BestScoreCount, cross9TimeCount, cross8PlayedCount,
            cross8BestScoreCount, cross8TimeCount, cross7PlayedCount, cross7BestScoreCount,
            cross7TimeCount, cross6PlayedCount, cross6BestScoreCount, cross6TimeCount, cross5PlayedCount,
            cross5BestScoreCount, cross5TimeCount, cross4PlayedCount, cross4BestScoreCount, cross4TimeCount,
            cross3PlayedCount, cross3BestScoreCount, cross3TimeCount, cross2PlayedCount, cross2BestScoreCount,
            cross2TimeCount, cross1PlayedCount, cross1BestScoreCount, cross1TimeCount, rectangle8x6PlayedCount,
            rectangle8x6BestScoreCount, rectangle8x6TimeCount, rectangle8x4PlayedCount, rectangle8x4BestScoreCount,
            rectangle8x4TimeCount, rectangle6x4PlayedCount, rectangle6x4BestScoreCount, rectangle6x4TimeCount,
            square9x9PlayedCount, square9x9BestScoreCount, square9x9TimeCount, square8x8PlayedCount,
            square8x8BestScoreCount, square8x8TimeCount, square5x5PlayedCount, square5x5BestScoreCount,
            square5x5TimeCount, square4x4PlayedCount, square4x4BestScoreCount, square4x4TimeCount,
            diamond32PlayedCount, diamond32BestScoreCount, diamond32TimeCount, diamond25PlayedCount,
            diamond25BestScoreCount, diamond25TimeCount, asymmetric27PlayedCount, asymmetric27BestScoreCount,
            asymmetric27TimeCount, iqPlayedCount, iqBestScoreCount, iqTimeCount, siegePlayedCount,
            siegeBestScoreCount, siegeTimeCount, huberPlayedCount, huberBestScoreCount, huberTimeCount,
            hermaryPlayedCount, hermaryBestScoreCount, hermaryTimeCount, hoppersbPlayedCount, hoppersbBestScoreCount,
            hoppersbTimeCount, baffler7bPlayedCount, baffler7bBestScoreCount, baffler7bTimeCount, bafflerbPlayedCount,
            bafflerbBestScoreCount, bafflerbTimeCount, wieglebPlayedCount, wieglebBestScoreCount, wieglebTimeCount,
            diamondPlayedCount, diamondBestScoreCount, diamondTimeCount, germanPlayedCount, germanBestScoreCount,
            germanTimeCount, asymmetricalPlayedCount, asymmetricalBestScoreCount, asymmetricalTimeCount,
            frenchPlayedCount, frenchBestScoreCount, frenchTimeCount;


    /**
     * Caption views that setStatLabels looks up and re-texts on every resume. name, totalplayed,
     * bestscore and time belong to board 0, and each other group holds a board name plus its three
     * captions.
     */
    public TextView name, totalplayed, bestscore, time, englishdiagonal, englishdiagonal_totalplayed,
            englishdiagonal_bestscore, englishdiagonal_time, franchdiagonal, franchdiagonal_totalplayed,
            franchdiagonal_bestscore, franchdiagonal_time, diamonddiagonal, diamonddiagonal_totalplayed,
            diamonddiagonal_bestscore, diamonddiagonal_time, cross10, cross10_totalplayed, cross10_bestscore,
            cross10_time, cross11, cross11_totalplayed, cross11_bestscore, cross11_time, cross12,
            cross12_totalplayed, cross12_bestscore, cross12_time, cross9, cross9_totalplayed,
            cross9_bestscore, cross9_time, cross8, cross8_totalplayed, cross8_bestscore, cross8_time,
            cross7, cross7_totalplayed, cross7_bestscore, cross7_time, cross6, cross6_totalplayed,
            cross6_bestscore, cross6_time, cross5, cross5_totalplayed, cross5_bestscore,
            cross5_time, cross4, cross4_totalplayed, cross4_bestscore, cross4_time, cross3,
            cross3_totalplayed, cross3_bestscore, cross3_time, cross2, cross2_totalplayed,
            cross2_bestscore, cross2_time, cross1, cross1_totalplayed, cross1_bestscore, cross1_time,
            rectangulat8x6, rectangulat8x6_totalplayed, rectangulat8x6_bestscore, rectangulat8x6_time,
            rectangulat8x4, rectangulat8x4_totalplayed, rectangulat8x4_bestscore, rectangulat8x4_time,
            rectangulat6x4, rectangulat6x4_totalplayed, rectangulat6x4_bestscore, rectangulat6x4_time,
            square9x9, square9x9_totalplayed, square9x9_bestscore, square9x9_time, square8x8, square8x8_totalplayed,
            square8x8_bestscore, square8x8_time, square5x5, square5x5_totalplayed, square5x5_bestscore,
            square5x5_time, square4x4, square4x4_totalplayed, square4x4_bestscore, square4x4_time,
            dimond32, dimond32_totalplayed, dimond32_bestscore, dimond32_time, dimond25, dimond25_totalplayed,
            dimond25_bestscore, dimond25_time, asymmetric27, asymmetric27_totalplayed, asymmetric27_bestscore,
            asymmetric27_time, iq, iq_totalplayed, iq_bestscore, iq_time, siege, siege_totalplayed, siege_bestscore,
            siege_time, huber, huber_totalplayed, huber_bestscore, huber_time, hermary, hermary_totalplayed,
            hermary_bestscore, hermary_time, hoppersb, hoppersb_totalplayed, hoppersb_bestscore, hoppersb_time,
            baffler7b, baffler7b_totalplayed, baffler7b_bestscore, baffler7b_time, bafflerb, bafflerb_totalplayed,
            bafflerb_bestscore, bafflerb_time, wiegleb, wiegleb_totalplayed,
            wiegleb_bestscore, wiegleb_time, diamond, diamond_totalplayed, diamond_bestscore,
            diamond_time, german, german_totalplayed, german_bestscore, german_time, asymmetrical,
            asymmetrical_totalplayed, asymmetrical_bestscore, asymmetrical_time, french,
            french_totalplayed, french_bestscore, french_time;

    /**
     * The rate, share and settings icons route their clicks through clickListener, the same
     * listener the board tiles use.
     */
    public ImageView rateButton;
    public ImageView shareButton;
    public ImageView settingButton;
    /**
     * Layout that hosts the banner. Whether it exists and is visible in the inflated layout
     * decides whether a banner is built at all.
     */
    public RelativeLayout adContainer;
    /**
     * Assigned in refreshStats on each resume. The settings dialog reads the sound and pebble keys
     * from it, so it depends on onResume having run before any click.
     */
    public SharedPreferences prefs;
    /**
     * The preloaded full-screen ad, or null while none is ready. launchBoard shows it only when
     * non-null, clears it once it is dismissed and then requests the next one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate if still null. It supplies the sign-in state for the help dialog, the
     * client for the purchase achievement and the onStart hook.
     */
    public PlayGamesHelper playGamesHelper = null;

    /**
     * Requests an interstitial while ads are on. On success the ad is stored in interstitialAd. On
     * failure the field is cleared and the method calls itself again at once, so requests repeat
     * back to back until one loads, and each repeat is again skipped once ads are removed.
     * onCreate calls it, and so does every dismissed or failed ad in launchBoard.
     */
    public final void loadInterstitialAd(){
        if (!WordSearchApp.isAdRemoved()) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new LoadCallback() {
                        @Override
                        public void onAdLoaded(Object ad) {
                            // The callback hands over a plain Object, which is cast to
                            // InterstitialAd here; launchBoard can show it from then on.
                            interstitialAd = (InterstitialAd) ad;
                        }

                        @Override
                        public void onAdFailedToLoad(AdError error) {
                            // Clearing the field first means launchBoard starts games directly
                            // while the retry is still loading.
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                    });
        }
    }

    /**
     * Builds the menu. It inflates the layout, starts analytics, ads and Play Games, binds every
     * tile and icon to clickListener, builds the banner, caches the stat views and opens billing.
     * setContentView must come before any findViewById. The stat views are filled later by
     * refreshStats in onResume, not here.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Starts empty so that skuDetailsList is never null when the no-ads click tests its size
        // before details arrive.
        skuDetailsList = new ArrayList<SkuDetails>();
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());

        // The ads SDK is initialized before the first interstitial request on the next line;
        // AdInitListener receives the initialization callback.
        MobileAds.initialize(this, new AdInitListener());
        loadInterstitialAd();

        // The null test keeps a helper that is already assigned. A new activity instance starts
        // with null, so in practice one is created here.
        if (playGamesHelper == null) {
            playGamesHelper = new PlayGamesHelper(this);
        }

        playGamesHelper.setListener(new NoOpSignInCallback());

        // The standard tile launches board 0, whose statistics fill the unprefixed value views.
        standboardButton = (RelativeLayout) findViewById(R.id.standardBtn);
        standboardButton.setOnClickListener(clickListener);

        // Each id must exist in R.layout.main. A missing view would make findViewById return null,
        // and the setOnClickListener calls below would then throw NullPointerException.
        frenchButton = (RelativeLayout) findViewById(R.id.frenchBtn);
        hoppersbButton = (RelativeLayout) findViewById(R.id.hoppersbBtn);
        hermaryButton = (RelativeLayout) findViewById(R.id.hermaryBtn);
        huberButton = (RelativeLayout) findViewById(R.id.huberBtn);
        siegeButton = (RelativeLayout) findViewById(R.id.siegeBtn);
        iqButton = (RelativeLayout) findViewById(R.id.iqBtn);
        asymmetric27Button = (RelativeLayout) findViewById(R.id.asymmetric27Btn);
        dimond25Button = (RelativeLayout) findViewById(R.id.dimond25Btn);
        dimond32Button = (RelativeLayout) findViewById(R.id.dimond32Btn);
        square4x4Button = (RelativeLayout) findViewById(R.id.square4x4Btn);
        square5x5Button = (RelativeLayout) findViewById(R.id.square5x5Btn);
        square8x8Button = (RelativeLayout) findViewById(R.id.square8x8Btn);
        square9x9Button = (RelativeLayout) findViewById(R.id.square9x9Btn);
        rectangle6x4Button = (RelativeLayout) findViewById(R.id.rectangulat6x4Btn);
        rectangle8x4Button = (RelativeLayout) findViewById(R.id.rectangulat8x4Btn);
        rectangle8x6Button = (RelativeLayout) findViewById(R.id.rectangulat8x6Btn);
        cross1Button = (RelativeLayout) findViewById(R.id.cross1Btn);
        cross2Button = (RelativeLayout) findViewById(R.id.cross2Btn);
        cross3Button = (RelativeLayout) findViewById(R.id.cross3Btn);
        cross4Button = (RelativeLayout) findViewById(R.id.cross4Btn);
        cross5Button = (RelativeLayout) findViewById(R.id.cross5Btn);
        cross6Button = (RelativeLayout) findViewById(R.id.cross6Btn);
        cross7Button = (RelativeLayout) findViewById(R.id.cross7Btn);
        cross8Button = (RelativeLayout) findViewById(R.id.cross8Btn);
        cross9Button = (RelativeLayout) findViewById(R.id.cross9Btn);
        cross10Button = (RelativeLayout) findViewById(R.id.cross10Btn);
        cross11Button = (RelativeLayout) findViewById(R.id.cross11Btn);
        cross12Button = (RelativeLayout) findViewById(R.id.cross12Btn);
        englishDiagonalButton = (RelativeLayout) findViewById(R.id.englishdiagonalBtn);
        franchDiagonalButton = (RelativeLayout) findViewById(R.id.franchdiagonalBtn);
        diamondDiagonalButton = (RelativeLayout) findViewById(R.id.diamonddiagonalBtn);


        // All tiles share one listener, whose switch on the clicked view's id picks the board id
        // and the diagonal flag.
        englishDiagonalButton.setOnClickListener(clickListener);
        franchDiagonalButton.setOnClickListener(clickListener);
        diamondDiagonalButton.setOnClickListener(clickListener);

        cross10Button.setOnClickListener(clickListener);
        cross11Button.setOnClickListener(clickListener);
        cross12Button.setOnClickListener(clickListener);
        cross9Button.setOnClickListener(clickListener);
        cross8Button.setOnClickListener(clickListener);
        cross7Button.setOnClickListener(clickListener);
        cross6Button.setOnClickListener(clickListener);
        cross5Button.setOnClickListener(clickListener);
        cross4Button.setOnClickListener(clickListener);
        cross3Button.setOnClickListener(clickListener);
        cross2Button.setOnClickListener(clickListener);
        cross1Button.setOnClickListener(clickListener);

        rectangle8x6Button.setOnClickListener(clickListener);
        rectangle8x4Button.setOnClickListener(clickListener);
        rectangle6x4Button.setOnClickListener(clickListener);

        square9x9Button.setOnClickListener(clickListener);
        square8x8Button.setOnClickListener(clickListener);
        square5x5Button.setOnClickListener(clickListener);
        square4x4Button.setOnClickListener(clickListener);

        dimond32Button.setOnClickListener(clickListener);
        dimond25Button.setOnClickListener(clickListener);

        dimond25Button.setOnClickListener(clickListener);
        asymmetric27Button.setOnClickListener(clickListener);
        iqButton.setOnClickListener(clickListener);
        siegeButton.setOnClickListener(clickListener);
        huberButton.setOnClickListener(clickListener);
        hermaryButton.setOnClickListener(clickListener);
        hoppersbButton.setOnClickListener(clickListener);
        frenchButton.setOnClickListener(clickListener);
        ((RelativeLayout) findViewById(R.id.asymmetricalBtn)).setOnClickListener(clickListener);
        ((RelativeLayout) findViewById(R.id.germanBtn)).setOnClickListener(clickListener);

        // These four tiles are looked up after the rest but are bound to the same clickListener.
        diamondButton = (RelativeLayout) findViewById(R.id.diamondBtn);
        wieglebButton = (RelativeLayout) findViewById(R.id.wieglebBtn);
        bafflerbButton = (RelativeLayout) findViewById(R.id.bafflerbBtn);
        baffler7bButton = (RelativeLayout) findViewById(R.id.baffler7bBtn);

        diamondButton.setOnClickListener(clickListener);
        baffler7bButton.setOnClickListener(clickListener);
        bafflerbButton.setOnClickListener(clickListener);
        wieglebButton.setOnClickListener(clickListener);
        ((ImageView) findViewById(R.id.helpBtn)).setOnClickListener(clickListener);


        // The rating, sharing and settings icons, plus the no-ads icon wired without a field, are
        // dispatched by the same switch in clickListener.
        rateButton = (ImageView) findViewById(R.id.rateBtn);
        shareButton = (ImageView) findViewById(R.id.share);
        settingButton = (ImageView) findViewById(R.id.setting);
        ((ImageView)findViewById(R.id.noads)).setOnClickListener(clickListener);
        settingButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        rateButton.setOnClickListener(clickListener);
        adContainer = (RelativeLayout) findViewById(R.id.adView);

        // The banner is built in code only when ads are on and the container exists and is not
        // GONE. If any of these is false, bannerAd stays null and every lifecycle method skips it.
        if (!WordSearchApp.isAdRemoved() && adContainer != null && adContainer.getVisibility() != View.GONE) {
            // The ad unit and size are set before the view is added and loaded. The listener is
            // attached after loadAd has been called.
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            bannerAd.setAdSize(AdSize.BANNER);
            bannerAd.setBackgroundColor(Color.parseColor("#000000"));
            adContainer.addView(bannerAd);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            bannerAd.loadAd(adRequest);
            bannerAd.setAdListener(new MainBannerAdListener());
        }


        // Value views for every board are cached once here, and refreshStats writes into them on
        // each resume.
        totalPlayedCount = (TextView) findViewById(R.id.totalplayedcount);
        bestScoreCount = (TextView) findViewById(R.id.bestscorecount);
        totalTimeCount = (TextView) findViewById(R.id.totaltimecount);
        englishDiagonalPlayedCount = (TextView) findViewById(R.id.englishdiagonalBtn_totalplayedcount);
        englishDiagonalBestScoreCount = (TextView) findViewById(R.id.englishdiagonalBtn_bestscorecount);
        englishDiagonalTimeCount = (TextView) findViewById(R.id.englishdiagonalBtn_totaltimecount);

        franchDiagonalPlayedCount = (TextView) findViewById(R.id.franchdiagonalBtn_totalplayedcount);
        franchDiagonalBestScoreCount = (TextView) findViewById(R.id.franchdiagonalBtn_bestscorecount);
        franchDiagonalTimeCount = (TextView) findViewById(R.id.franchdiagonalBtn_totaltimecount);

        diamondDiagonalPlayedCount = (TextView) findViewById(R.id.diamonddiagonalBtn_totalplayedcount);
        diamondDiagonalBestScoreCount = (TextView) findViewById(R.id.diamonddiagonalBtn_bestscorecount);
        diamondDiagonalTimeCount = (TextView) findViewById(R.id.diamonddiagonalBtn_totaltimecount);

        cross10PlayedCount = (TextView) findViewById(R.id.cross10Btn_totalplayedcount);
        cross10BestScoreCount = (TextView) findViewById(R.id.cross10Btn_bestscorecount);
        cross10TimeCount = (TextView) findViewById(R.id.cross10Btn_totaltimecount);

        cross11PlayedCount = (TextView) findViewById(R.id.cross11Btn_totalplayedcount);
        cross11BestScoreCount = (TextView) findViewById(R.id.cross11Btn_bestscorecount);
        cross11TimeCount = (TextView) findViewById(R.id.cross11Btn_totaltimecount);

        cross12PlayedCount = (TextView) findViewById(R.id.cross12Btn_totalplayedcount);
        cross12BestScoreCount = (TextView) findViewById(R.id.cross12Btn_bestscorecount);
        cross12TimeCount = (TextView) findViewById(R.id.cross12Btn_totaltimecount);

        cross9PlayedCount = (TextView) findViewById(R.id.cross9Btn_totalplayedcount);
        cross9BestScoreCount = (TextView) findViewById(R.id.cross9Btn_bestscorecount);
        cross9TimeCount = (TextView) findViewById(R.id.cross9Btn_totaltimecount);

        cross8PlayedCount = (TextView) findViewById(R.id.cross8Btn_totalplayedcount);
        cross8BestScoreCount = (TextView) findViewById(R.id.cross8Btn_bestscorecount);
        cross8TimeCount = (TextView) findViewById(R.id.cross8Btn_totaltimecount);

        cross7PlayedCount = (TextView) findViewById(R.id.cross7Btn_totalplayedcount);
        cross7BestScoreCount = (TextView) findViewById(R.id.cross7Btn_bestscorecount);
        cross7TimeCount = (TextView) findViewById(R.id.cross7Btn_totaltimecount);

        cross6PlayedCount = (TextView) findViewById(R.id.cross6Btn_totalplayedcount);
        cross6BestScoreCount = (TextView) findViewById(R.id.cross6Btn_bestscorecount);
        cross6TimeCount = (TextView) findViewById(R.id.cross6Btn_totaltimecount);

        cross5PlayedCount = (TextView) findViewById(R.id.cross5Btn_totalplayedcount);
        cross5BestScoreCount = (TextView) findViewById(R.id.cross5Btn_bestscorecount);
        cross5TimeCount = (TextView) findViewById(R.id.cross5Btn_totaltimecount);

        cross4PlayedCount = (TextView) findViewById(R.id.cross4Btn_totalplayedcount);
        cross4BestScoreCount = (TextView) findViewById(R.id.cross4Btn_bestscorecount);
        cross4TimeCount = (TextView) findViewById(R.id.cross4Btn_totaltimecount);

        cross3PlayedCount = (TextView) findViewById(R.id.cross3Btn_totalplayedcount);
        cross3BestScoreCount = (TextView) findViewById(R.id.cross3Btn_bestscorecount);
        cross3TimeCount = (TextView) findViewById(R.id.cross3Btn_totaltimecount);

        cross2PlayedCount = (TextView) findViewById(R.id.cross2Btn_totalplayedcount);
        cross2BestScoreCount = (TextView) findViewById(R.id.cross2Btn_bestscorecount);
        cross2TimeCount = (TextView) findViewById(R.id.cross2Btn_totaltimecount);

        cross1PlayedCount = (TextView) findViewById(R.id.cross1Btn_totalplayedcount);
        cross1BestScoreCount = (TextView) findViewById(R.id.cross1Btn_bestscorecount);
        cross1TimeCount = (TextView) findViewById(R.id.cross1Btn_totaltimecount);

        rectangle8x6PlayedCount = (TextView) findViewById(R.id.rectangulat8x6Btn_totalplayedcount);
        rectangle8x6BestScoreCount = (TextView) findViewById(R.id.rectangulat8x6Btn_bestscorecount);
        rectangle8x6TimeCount = (TextView) findViewById(R.id.rectangulat8x6Btn_totaltimecount);

        rectangle8x4PlayedCount = (TextView) findViewById(R.id.rectangulat8x4Btn_totalplayedcount);
        rectangle8x4BestScoreCount = (TextView) findViewById(R.id.rectangulat8x4Btn_bestscorecount);
        rectangle8x4TimeCount = (TextView) findViewById(R.id.rectangulat8x4Btn_totaltimecount);

        rectangle6x4PlayedCount = (TextView) findViewById(R.id.rectangulat6x4Btn_totalplayedcount);
        rectangle6x4BestScoreCount = (TextView) findViewById(R.id.rectangulat6x4Btn_bestscorecount);
        rectangle6x4TimeCount = (TextView) findViewById(R.id.rectangulat6x4Btn_totaltimecount);

        square9x9PlayedCount = (TextView) findViewById(R.id.square9x9Btn_totalplayedcount);
        square9x9BestScoreCount = (TextView) findViewById(R.id.square9x9Btn_bestscorecount);
        square9x9TimeCount = (TextView) findViewById(R.id.square9x9Btn_totaltimecount);

        square8x8PlayedCount = (TextView) findViewById(R.id.square8x8Btn_totalplayedcount);
        square8x8BestScoreCount = (TextView) findViewById(R.id.square8x8Btn_bestscorecount);
        square8x8TimeCount = (TextView) findViewById(R.id.square8x8Btn_totaltimecount);

        square5x5PlayedCount = (TextView) findViewById(R.id.square5x5Btn_totalplayedcount);
        square5x5BestScoreCount = (TextView) findViewById(R.id.square5x5Btn_bestscorecount);
        square5x5TimeCount = (TextView) findViewById(R.id.square5x5Btn_totaltimecount);

        square4x4PlayedCount = (TextView) findViewById(R.id.square4x4Btn_totalplayedcount);
        square4x4BestScoreCount = (TextView) findViewById(R.id.square4x4Btn_bestscorecount);
        square4x4TimeCount = (TextView) findViewById(R.id.square4x4Btn_totaltimecount);

        diamond32PlayedCount = (TextView) findViewById(R.id.dimond32Btn_totalplayedcount);
        diamond32BestScoreCount = (TextView) findViewById(R.id.dimond32Btn_bestscorecount);
        diamond32TimeCount = (TextView) findViewById(R.id.dimond32Btn_totaltimecount);

        diamond25PlayedCount = (TextView) findViewById(R.id.dimond25Btn_totalplayedcount);
        diamond25BestScoreCount = (TextView) findViewById(R.id.dimond25Btn_bestscorecount);
        diamond25TimeCount = (TextView) findViewById(R.id.dimond25Btn_totaltimecount);

        asymmetric27PlayedCount = (TextView) findViewById(R.id.asymmetric27Btn_totalplayedcount);
        asymmetric27BestScoreCount = (TextView) findViewById(R.id.asymmetric27Btn_bestscorecount);
        asymmetric27TimeCount = (TextView) findViewById(R.id.asymmetric27Btn_totaltimecount);

        iqPlayedCount = (TextView) findViewById(R.id.iqBtn_totalplayedcount);
        iqBestScoreCount = (TextView) findViewById(R.id.iqBtn_bestscorecount);
        iqTimeCount = (TextView) findViewById(R.id.iqBtn_totaltimecount);

        siegePlayedCount = (TextView) findViewById(R.id.siegeBtn_totalplayedcount);
        siegeBestScoreCount = (TextView) findViewById(R.id.siegeBtn_bestscorecount);
        siegeTimeCount = (TextView) findViewById(R.id.siegeBtn_totaltimecount);

        huberPlayedCount = (TextView) findViewById(R.id.huberBtn_totalplayedcount);
        huberBestScoreCount = (TextView) findViewById(R.id.huberBtn_bestscorecount);
        huberTimeCount = (TextView) findViewById(R.id.huberBtn_totaltimecount);

        hermaryPlayedCount = (TextView) findViewById(R.id.hermaryBtn_totalplayedcount);
        hermaryBestScoreCount = (TextView) findViewById(R.id.hermaryBtn_bestscorecount);
        hermaryTimeCount = (TextView) findViewById(R.id.hermaryBtn_totaltimecount);

        hoppersbPlayedCount = (TextView) findViewById(R.id.hoppersbBtn_totalplayedcount);
        hoppersbBestScoreCount = (TextView) findViewById(R.id.hoppersbBtn_bestscorecount);
        hoppersbTimeCount = (TextView) findViewById(R.id.hoppersbBtn_totaltimecount);

        baffler7bPlayedCount = (TextView) findViewById(R.id.baffler7bBtn_totalplayedcount);
        baffler7bBestScoreCount = (TextView) findViewById(R.id.baffler7bBtn_bestscorecount);
        baffler7bTimeCount = (TextView) findViewById(R.id.baffler7bBtn_totaltimecount);

        bafflerbPlayedCount = (TextView) findViewById(R.id.bafflerbBtn_totalplayedcount);
        bafflerbBestScoreCount = (TextView) findViewById(R.id.bafflerbBtn_bestscorecount);
        bafflerbTimeCount = (TextView) findViewById(R.id.bafflerbBtn_totaltimecount);

        wieglebPlayedCount = (TextView) findViewById(R.id.wieglebBtn_totalplayedcount);
        wieglebBestScoreCount = (TextView) findViewById(R.id.wieglebBtn_bestscorecount);
        wieglebTimeCount = (TextView) findViewById(R.id.wieglebBtn_totaltimecount);

        diamondPlayedCount = (TextView) findViewById(R.id.diamondBtn_totalplayedcount);
        diamondBestScoreCount = (TextView) findViewById(R.id.diamondBtn_bestscorecount);
        diamondTimeCount = (TextView) findViewById(R.id.diamondBtn_totaltimecount);

        germanPlayedCount = (TextView) findViewById(R.id.germanBtn_totalplayedcount);
        germanBestScoreCount = (TextView) findViewById(R.id.germanBtn_bestscorecount);
        germanTimeCount = (TextView) findViewById(R.id.germanBtn_totaltimecount);

        asymmetricalPlayedCount = (TextView) findViewById(R.id.asymmetricalBtn_totalplayedcount);
        asymmetricalBestScoreCount = (TextView) findViewById(R.id.asymmetricalBtn_bestscorecount);
        asymmetricalTimeCount = (TextView) findViewById(R.id.asymmetricalBtn_totaltimecount);

        frenchPlayedCount = (TextView) findViewById(R.id.frenchBtn_totalplayedcount);
        frenchBestScoreCount = (TextView) findViewById(R.id.frenchBtn_bestscorecount);
        frenchTimeCount = (TextView) findViewById(R.id.frenchBtn_totaltimecount);

        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for" +
                    " purchases updates.");
        }
        // purchaseListener is assigned in its declaration, so the client is built with it and
        // purchase results reach onPurchasesUpdated.
        billingClient = purchaseListener != null
                ? new BillingClient(true, this, purchaseListener)
                : new BillingClient(true, this);

        // Setup runs asynchronously. Until onBillingSetupFinished succeeds and the details query
        // returns, skuDetailsLoaded stays false and the no-ads click shows the not-initialized
        // toast.
        billingClient.startConnection(new BillingClientStateListener() {
            // Nothing happens on disconnect: skuDetailsLoaded and skuDetailsList keep their last
            // values, and no new connection is started here.
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a zero response code leads on to the product query; any other result leaves
                // the billing details unloaded.
                if (billingResult.responseCode == 0) {
                    // The query asks for the single ad-removal product, typed "inapp" as a
                    // one-time item rather than a subscription.
                    List<String> skuList = new ArrayList<String>();
                    skuList.add(noAdsSku);
                    SkuDetailsParams.Builder params = new SkuDetailsParams.Builder();
                    params.skusList = new ArrayList<>(skuList);
                    params.skuType = "inapp";
                    billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(ArrayList<SkuDetails> detail_list) {
                            // A null list leaves both fields unchanged. A non-null empty list
                            // still sets skuDetailsLoaded, and the size check in the no-ads click
                            // handles that case.
                            if (detail_list != null) {
                                skuDetailsLoaded = true;
                                skuDetailsList = detail_list;
                            }
                        }
                    });

                }

            }
        });
    }

    /**
     * One listener for every tile and icon, dispatched on view id. Board tiles call launchBoard
     * with a board id and a diagonal flag. The ids do not follow layout order: for example cross10
     * opens 32, cross11 opens 34 and cross12 opens 33, the same pairing refreshStats uses for
     * those tiles' statistics.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The two baffler tiles open boards 7 and 6, both with the diagonal flag;
                // refreshStats reads keys 7 and 6 for baffler7b and bafflerb.
                case R.id.baffler7bBtn:
                    launchBoard(7, true);
                    break;
                case R.id.bafflerbBtn:
                    launchBoard(6, true);
                    break;
                // cross10, cross11 and cross12 map to 32, 34 and 33, out of sequence. A tap on
                // cross11 therefore starts board 34, whose stats refreshStats shows on the cross11
                // views.
                case R.id.cross10Btn:
                    launchBoard(32, false);
                    break;
                case R.id.cross11Btn:
                    launchBoard(34, false);
                    break;
                case R.id.cross12Btn:
                    launchBoard(33, false);
                    break;
                case R.id.cross7Btn:
                    launchBoard(29, false);
                    break;
                case R.id.cross6Btn:
                    launchBoard(28, false);
                    break;
                case R.id.cross5Btn:
                    launchBoard(27, false);
                    break;
                case R.id.cross4Btn:
                    launchBoard(26, false);
                    break;
                case R.id.cross3Btn:
                    launchBoard(25, false);
                    break;
                // cross2, board 24, is the only cross tile launched with the diagonal flag,
                // matching its entry in specialBoardIds.
                case R.id.cross2Btn:
                    launchBoard(24, true);
                    break;
                case R.id.cross1Btn:
                    launchBoard(23, false);
                    break;
                case R.id.cross8Btn:
                    launchBoard(30, false);
                    break;
                case R.id.cross9Btn:
                    launchBoard(31, false);
                    break;
                // The three diagonal variants use the consecutive ids 35, 36 and 37, all launched
                // with the diagonal flag.
                case R.id.englishdiagonalBtn:
                    launchBoard(35, true);
                    break;
                case R.id.franchdiagonalBtn:
                    launchBoard(36, true);
                    break;
                case R.id.diamondBtn:
                    launchBoard(4, false);
                    break;
                case R.id.asymmetric27Btn:
                    launchBoard(13, false);
                    break;
                case R.id.diamonddiagonalBtn:
                    launchBoard(37, true);
                    break;
                // dimond25 opens board 14 as diagonal, while dimond32 below opens board 15 without
                // the flag.
                case R.id.dimond25Btn:
                    launchBoard(14,true);
                    break;
                case R.id.dimond32Btn:
                    launchBoard(15, false);
                    break;
                case R.id.hermaryBtn:
                    launchBoard(9, false);
                    break;
                case R.id.hoppersbBtn:
                    launchBoard(8, true);
                    break;
                case R.id.asymmetricalBtn:
                    launchBoard(2,false);
                    break;
                case R.id.frenchBtn:
                    launchBoard(1, false);
                    break;
                case R.id.germanBtn:
                    launchBoard(3, false);
                    break;
                case R.id.huberBtn:
                    launchBoard(10, false);
                    break;
                case R.id.iqBtn:
                    launchBoard(12, false);
                    break;
                case R.id.rectangulat8x4Btn:
                    launchBoard(21, false);
                    break;
                case R.id.rectangulat8x6Btn:
                    launchBoard(22, false);
                    break;
                case R.id.rectangulat6x4Btn:
                    launchBoard(20, false);
                    break;
                // The siege board, id 11, is launched diagonal, as specialBoardIds also lists it.
                case R.id.siegeBtn:
                    launchBoard(11, true);
                    break;
                // square4x4, board 16, is the only square board with the diagonal flag; 17, 18 and
                // 19 are launched without it.
                case R.id.square4x4Btn:
                    launchBoard(16, true);
                    break;
                case R.id.square5x5Btn:
                    launchBoard(17, false);
                    break;
                case R.id.square8x8Btn:
                    launchBoard(18, false);
                    break;
                case R.id.square9x9Btn:
                    launchBoard(19, false);
                    break;
                case R.id.standardBtn:
                    launchBoard(0, false);
                    break;
                case R.id.wieglebBtn:
                    launchBoard(5, false);
                    break;
                // The no-ads icon has three outcomes. If ads are already off, it shows a toast. If
                // details are not loaded or the list is empty, it shows a different toast.
                // Otherwise it starts the billing flow for the first SkuDetails, which the query
                // limited to noAdsSku. The purchase result arrives later in purchaseListener, not
                // here.
                case R.id.noads:
                    if (WordSearchApp.isAdRemoved()) {
                        Toast.makeText(getApplicationContext(), "Purchase Already Done !", Toast.LENGTH_SHORT).show();
                    } else {
                        // skuDetailsLoaded is tested first, and the size test still covers the
                        // case where the query returned an empty list.
                        if (!skuDetailsLoaded || skuDetailsList.size() <= 0) {
                            Toast.makeText(MainActivity.this, "Billing Not Initialized", Toast.LENGTH_SHORT).show();
                        } else {
                            BillingFlowParams.Builder billingFlowParams = new BillingFlowParams.Builder();
                            SkuDetails skuDetails = skuDetailsList.get(0);
                            ArrayList<SkuDetails> lists = new ArrayList<>();
                            lists.add(skuDetails);
                            billingFlowParams.skuDetailsList = lists;

                            billingClient.launchBillingFlow(MainActivity.this, billingFlowParams.build());
                        }
                    }
                    break;
                // Builds a plain-text send intent whose subject is the app name and whose text
                // ends with a store link made from this package name, then opens a chooser. Any
                // exception is caught and ignored, so a failed share leaves the menu as it was.
                case R.id.share: {
                    final String appPackageName = getPackageName();

                    try {

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = getString(R.string.app_name);
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                "\nI have found one amazing Peg Solitaire game with unique" +
                                        " features. Try this https://play.google.com/store/apps/details?id=" + appPackageName);
                        startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    } catch (Exception e) {
                        // sharing is best effort
                    }
                    break;
                }

                // Opens the store page for this package through a view intent built from the
                // package name. This branch has no try block, so if no app can handle the intent,
                // startActivity throws ActivityNotFoundException.
                case R.id.rateBtn: {
                    final String packageName = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    break;
                }

                // Builds a settings dialog that cannot be cancelled and fills its captions from
                // locale-wrapped resources. It sets the sound icon from the sound preference and
                // highlights the stored marble choice. Each control gets a listener from
                // app.ui.listeners together with the views it acts on.
                case R.id.setting: {
                    final Dialog dialog = new Dialog(MainActivity.this, R.style.CustomDialog);
                    dialog.setContentView(R.layout.setting);


                    ImageView close = (ImageView) dialog.findViewById(R.id.close);
                    ImageView sound = (ImageView) dialog.findViewById(R.id.sound);
                    ImageView ic_pebble_blue = (ImageView) dialog.findViewById(R.id.ic_pebble_blue);
                    ImageView ic_pebble_green = (ImageView) dialog.findViewById(R.id.ic_pebble_green);
                    ImageView ic_pebble_magenta = (ImageView) dialog.findViewById(R.id.ic_pebble_magenta);
                    ImageView ic_pebble_red = (ImageView) dialog.findViewById(R.id.ic_pebble_red);

                    TextView cl = (TextView) dialog.findViewById(R.id.changelanguage);
                    TextView selectlanguage = (TextView) dialog.findViewById(R.id.selectlanguage);
                    TextView setting = (TextView) dialog.findViewById(R.id.setting);
                    TextView music_t = (TextView) dialog.findViewById(R.id.music_t);
                    TextView chnge_ball_t = (TextView) dialog.findViewById(R.id.chnge_ball_t);

                    //For Language Text View
                    Context mContext = LocaleHelper.wrapContext(MainActivity.this,
                            LocaleHelper.getLanguage(MainActivity.this, "en"));
                    // Captions come from the resources of a context wrapped with the language
                    // LocaleHelper reports, with "en" passed as the default.
                    Resources resources = mContext.getResources();
                    selectlanguage.setText(resources.getString(R.string.language));
                    cl.setText(resources.getString(R.string.cl));
                    setting.setText(resources.getString(R.string.settings));
                    music_t.setText(resources.getString(R.string.sound));
                    chnge_ball_t.setText(resources.getString(R.string.marble_choice));


                    // Sound counts as on when the key has never been written, so a fresh install
                    // shows the sound_on icon.
                    boolean ifSound = prefs.getBoolean("sound", true);
                    if (ifSound) {
                        sound.setImageResource(R.drawable.sound_on);
                    } else {
                        sound.setImageResource(R.drawable.sound_off);
                    }
                    // Back does not close this dialog. Dismissal goes through the close icon,
                    // whose MainSettingsCloseListener is given the dialog.
                    dialog.setCancelable(false);
                    dialog.show();
                    close.setOnClickListener(new MainSettingsCloseListener(dialog));
                    // The language listener receives this activity and all five caption views of
                    // the dialog.
                    selectlanguage.setOnClickListener(new ShowMainLanguageDialogListener(MainActivity.this, cl, selectlanguage, setting, music_t, chnge_ball_t));
                    sound.setOnClickListener(new MainSoundToggleListener(MainActivity.this, sound));
                    // Marble choice mapping: 1 highlights green, 2 magenta and 3 red, while 0 (the
                    // default) and any other value highlight blue. For example, a stored 2 marks
                    // magenta, and a stored 7 falls through to the final else and marks blue.
                    int pebbleChoice = prefs.getInt("pebble", 0);
                    if (pebbleChoice != 0) {
                        if (pebbleChoice == 1) {
                            ic_pebble_green.setBackgroundResource(R.drawable.bg_button_sellected);
                        } else if (pebbleChoice == 2) {
                            ic_pebble_magenta.setBackgroundResource(R.drawable.bg_button_sellected);
                        } else if (pebbleChoice == 3) {
                            ic_pebble_red.setBackgroundResource(R.drawable.bg_button_sellected);
                        } else {
                            ic_pebble_blue.setBackgroundResource(R.drawable.bg_button_sellected);
                        }
                    } else {
                        ic_pebble_blue.setBackgroundResource(R.drawable.bg_button_sellected);
                    }
                    // Each marble listener receives its own icon first, followed by the other
                    // three in a differing order.
                    ic_pebble_blue.setOnClickListener(new MarbleSelectListener0(MainActivity.this, ic_pebble_blue, ic_pebble_green, ic_pebble_magenta, ic_pebble_red));
                    ic_pebble_green.setOnClickListener(new MarbleSelectListener1(MainActivity.this, ic_pebble_green, ic_pebble_blue, ic_pebble_magenta, ic_pebble_red));
                    ic_pebble_magenta.setOnClickListener(new MarbleSelectListener2(MainActivity.this, ic_pebble_magenta, ic_pebble_green, ic_pebble_blue, ic_pebble_red));
                    ic_pebble_red.setOnClickListener(new MarbleSelectListener3(MainActivity.this, ic_pebble_red, ic_pebble_green, ic_pebble_magenta, ic_pebble_blue));
                    break;
                }

                // Pauses and hides the banner, then opens the leaderboard dialog with captions in
                // the saved language and a sign-in row that reflects the current Play Games state.
                // In this class the banner is made visible again in onResume; the dismiss listener
                // receives this activity.
                case R.id.helpBtn: {
                    if (bannerAd != null) {
                        bannerAd.pause();
                        bannerAd.setVisibility(View.GONE);
                    }
                    Context mContext = LocaleHelper.wrapContext(MainActivity.this,
                            LocaleHelper.getLanguage(MainActivity.this, "en"));
                    Resources resources = mContext.getResources();

                    Dialog leader_board = new Dialog(MainActivity.this, R.style.CustomDialog);
                    leader_board.setContentView(R.layout.leaderboard);

                    RelativeLayout leaderboard = leader_board.findViewById(R.id.l);
                    RelativeLayout achievement = leader_board.findViewById(R.id.a);
                    CardView signinout = leader_board.findViewById(R.id.s);
                    TextView lb_text = leader_board.findViewById(R.id.leaderboardtext);
                    TextView acv_text = leader_board.findViewById(R.id.achievementtext);
                    TextView sing_text = leader_board.findViewById(R.id.signtext);
                    ImageView sing_img = leader_board.findViewById(R.id.signimg);
                    // The sign-in row reads the state once, when the dialog opens. Signed in shows
                    // the logout icon and sign-out text; otherwise it shows the login icon and
                    // sign-in text.
                    if( playGamesHelper.isSignedIn() ){
                        sing_img.setImageResource(R.drawable.logout_icon);
                        sing_text.setText(resources.getString(R.string.signout));
                    }else {
                        sing_img.setImageResource(R.drawable.login_icon);
                        sing_text.setText(resources.getString(R.string.signin));
                    }
                    lb_text.setText(resources.getString(R.string.leaderboard));
                    acv_text.setText(resources.getString(R.string.achievement));

                    // Unlike the settings dialog, this one can be cancelled with back.
                    leader_board.setOnDismissListener(new MainDialogDismissListener(MainActivity.this));
                    leader_board.setCancelable(true);
                    leader_board.show();

                    // Listeners are attached after show. The leaderboard and achievement listeners
                    // get this activity and the dialog, and the sign-in listener gets the helper
                    // and the dialog.
                    leaderboard.setOnClickListener(new MainLeaderboardClickListener(MainActivity.this, leader_board));
                    achievement.setOnClickListener(new MainAchievementsClickListener(MainActivity.this, leader_board));
                    signinout.setOnClickListener(new SignInOutClickListener(playGamesHelper, leader_board));
                    break;
                }
            }
        }
    };

    /**
     * Starts GameActivity with the extras BoardId, is_diagonal and is_level, the last always false
     * from this screen. With ads on and an interstitial loaded, the game starts only after the ad
     * is dismissed or fails to show; interstitialAd is then cleared and the next one requested.
     * Otherwise the game starts at once. Example: tapping cross2 with an ad loaded shows the ad,
     * and on dismissal starts board 24 with is_diagonal true.
     */
    public final void launchBoard(int boardId, boolean isDiagonal) {
        if (!WordSearchApp.isAdRemoved() && interstitialAd != null) {
            // The callback captures boardId and isDiagonal, so the game opened after the ad is the
            // one that was tapped, even though it starts later.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent() {
                    // The board opens as after a dismissed ad, which also asks for a new one.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The shown ad is dropped before a new one is requested. Until that load
                    // succeeds, launchBoard takes the direct branch.
                    interstitialAd = null;
                    Intent intent = new Intent(MainActivity.this, GameActivity.class);
                    intent.putExtra("BoardId", boardId);
                    intent.putExtra("is_diagonal", isDiagonal);
                    intent.putExtra("is_level", false);
                    startActivity(intent);
                    loadInterstitialAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            // show takes this activity as its host; the game is started only from the callback
            // above, not here.
            interstitialAd.show(this);
        } else {
            // Ad-free users, and any tap made while no interstitial is ready, get the game started
            // with no ad in between.
            Intent intent = new Intent(MainActivity.this, GameActivity.class);
            intent.putExtra("BoardId", boardId);
            intent.putExtra("is_diagonal", isDiagonal);
            intent.putExtra("is_level", false);
            startActivity(intent);
        }
    }

    /**
     * Releases the banner together with the activity. A null banner, as when ads are off, is
     * skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        //google ad
        if (bannerAd != null) {
            bannerAd.destroy();
        }

    }

    /**
     * Pauses the banner while the menu is not in the foreground; onResume resumes it.
     */
    @Override
    public final void onPause() {

        super.onPause();

        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    /**
     * Forwards onStart to the Play Games helper. Any exception it throws is printed and swallowed,
     * so the menu still starts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (playGamesHelper != null) {
            try {
                playGamesHelper.onStart(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Resumes and reshows the banner, which also undoes the hiding done when the help dialog
     * opened. It then rereads statistics and captions, so values saved while away and the current
     * saved language are shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
            bannerAd.setVisibility(View.VISIBLE);
        }
        // refreshStats also assigns prefs, which the settings dialog reads. It therefore has to
        // run here, before any click can open that dialog.
        refreshStats();
        setStatLabels();
    }

    /**
     * Reads three values for each board id n from the "quavevel" preferences.
     * GAME_COUNT_FOR_BOARD_n is shown as a number. GAME_SCORE_FOR_BOARD_n is shown as score over a
     * fixed divisor, or "-/-" when it is 0. GAME_TIME_FOR_BOARD_n is shown as stored, or
     * "00:00:00" when missing. Example for board 0 with count 5, score 12 and no time: "5",
     * "12/31", "00:00:00".
     */
    public final void refreshStats() {
        // Keys are read from the private file named "quavevel"; values written to any other file
        // would not appear here. getInt would throw ClassCastException if one of these keys held a
        // value that is not an int.
        prefs = getSharedPreferences("quavevel", MODE_PRIVATE);
        int totalGames0 = prefs.getInt("GAME_COUNT_FOR_BOARD_0", 0);
        totalPlayedCount.setText(totalGames0 + "");
        // A stored score of 0 is treated as never scored and shows "-/-". The score is read a
        // second time for the text, and the divisor 31 is fixed text, not read from storage.
        int bestScoreInt0 = prefs.getInt("GAME_SCORE_FOR_BOARD_0", 0);
        bestScoreCount.setText((bestScoreInt0 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_0", 0) + "/31");
        // The time is read as a String; only a missing key yields null, and any stored text, even
        // an empty string, is shown as is.
        String totalTime0 = prefs.getString("GAME_TIME_FOR_BOARD_0", null);
        totalTimeCount.setText((totalTime0 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_0", "00:00:00"));

        // Board 1 fills the french views; for example, a best score of 20 shows "20/35".
        int totalGames1 = prefs.getInt("GAME_COUNT_FOR_BOARD_1", 0);
        frenchPlayedCount.setText(totalGames1 + "");
        int bestScoreInt1 = prefs.getInt("GAME_SCORE_FOR_BOARD_1", 0);
        frenchBestScoreCount.setText((bestScoreInt1 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_1", 0) + "/35");
        String totalTime1 = prefs.getString("GAME_TIME_FOR_BOARD_1", null);
        frenchTimeCount.setText((totalTime1 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_1", "00:00:00"));

        // Board 2 fills the asymmetrical views, the tile that clickListener launches as id 2; a
        // score of 9 shows "9/37".
        int totalGames2 = prefs.getInt("GAME_COUNT_FOR_BOARD_2", 0);
        asymmetricalPlayedCount.setText(totalGames2 + "");
        int bestScoreInt2 = prefs.getInt("GAME_SCORE_FOR_BOARD_2", 0);
        asymmetricalBestScoreCount.setText((bestScoreInt2 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_2", 0) + "/37");
        String totalTime2 = prefs.getString("GAME_TIME_FOR_BOARD_2", null);
        asymmetricalTimeCount.setText((totalTime2 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_2", "00:00:00"));

        // Board 3 fills the german views with the divisor 43, so a score of 0 still shows "-/-"
        // and not "0/43".
        int totalGames3 = prefs.getInt("GAME_COUNT_FOR_BOARD_3", 0);
        germanPlayedCount.setText(totalGames3 + "");
        int bestScoreInt3 = prefs.getInt("GAME_SCORE_FOR_BOARD_3", 0);
        germanBestScoreCount.setText((bestScoreInt3 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_3", 0) + "/43");
        String totalTime3 = prefs.getString("GAME_TIME_FOR_BOARD_3", null);
        germanTimeCount.setText((totalTime3 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_3", "00:00:00"));

        // Board 4 is the plain diamond tile, not the diagonal variant at 37; a score of 15 shows
        // "15/39".
        int totalGames4 = prefs.getInt("GAME_COUNT_FOR_BOARD_4", 0);
        diamondPlayedCount.setText(totalGames4 + "");
        int bestScoreInt4 = prefs.getInt("GAME_SCORE_FOR_BOARD_4", 0);
        diamondBestScoreCount.setText((bestScoreInt4 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_4", 0) + "/39");
        String totalTime4 = prefs.getString("GAME_TIME_FOR_BOARD_4", null);
        diamondTimeCount.setText((totalTime4 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_4", "00:00:00"));

        // Board 5 fills the wiegleb views and also uses the divisor 39, so a score of 3 shows
        // "3/39".
        int totalGames5 = prefs.getInt("GAME_COUNT_FOR_BOARD_5", 0);
        wieglebPlayedCount.setText(totalGames5 + "");
        int bestScoreInt5 = prefs.getInt("GAME_SCORE_FOR_BOARD_5", 0);
        wieglebBestScoreCount.setText((bestScoreInt5 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_5", 0) + "/39");
        String totalTime5 = prefs.getString("GAME_TIME_FOR_BOARD_5", null);
        wieglebTimeCount.setText((totalTime5 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_5", "00:00:00"));

        // Board 6 belongs to bafflerb, one of the diagonal launches; a score of 14 shows "14/15".
        int totalGames6 = prefs.getInt("GAME_COUNT_FOR_BOARD_6", 0);
        bafflerbPlayedCount.setText(totalGames6 + "");
        int bestScoreInt6 = prefs.getInt("GAME_SCORE_FOR_BOARD_6", 0);
        bafflerbBestScoreCount.setText((bestScoreInt6 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_6", 0) + "/15");
        String totalTime6 = prefs.getString("GAME_TIME_FOR_BOARD_6", null);
        bafflerbTimeCount.setText((totalTime6 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_6", "00:00:00"));

        // Board 7 belongs to baffler7b, launched diagonal as well; with no time key stored, the
        // time shows "00:00:00".
        int totalGames7 = prefs.getInt("GAME_COUNT_FOR_BOARD_7", 0);
        baffler7bPlayedCount.setText(totalGames7 + "");
        int bestScoreInt7 = prefs.getInt("GAME_SCORE_FOR_BOARD_7", 0);
        baffler7bBestScoreCount.setText((bestScoreInt7 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_7", 0) + "/29");
        String totalTime7 = prefs.getString("GAME_TIME_FOR_BOARD_7", null);
        baffler7bTimeCount.setText((totalTime7 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_7", "00:00:00"));

        // Board 8 fills the hoppersb views with the divisor 11, so a score of 10 shows "10/11".
        int totalGames8 = prefs.getInt("GAME_COUNT_FOR_BOARD_8", 0);
        hoppersbPlayedCount.setText(totalGames8 + "");
        int bestScoreInt8 = prefs.getInt("GAME_SCORE_FOR_BOARD_8", 0);
        hoppersbBestScoreCount.setText((bestScoreInt8 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_8", 0) + "/11");
        String totalTime8 = prefs.getString("GAME_TIME_FOR_BOARD_8", null);
        hoppersbTimeCount.setText((totalTime8 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_8", "00:00:00"));

        // Board 9 fills the hermary views; a stored count of 0 shows "0", since only the score has
        // the "-/-" case.
        int totalGames9 = prefs.getInt("GAME_COUNT_FOR_BOARD_9", 0);
        hermaryPlayedCount.setText(totalGames9 + "");
        int bestScoreInt9 = prefs.getInt("GAME_SCORE_FOR_BOARD_9", 0);
        hermaryBestScoreCount.setText((bestScoreInt9 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_9", 0) + "/37");
        String totalTime9 = prefs.getString("GAME_TIME_FOR_BOARD_9", null);
        hermaryTimeCount.setText((totalTime9 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_9", "00:00:00"));

        // Board 10 fills the huber views with the divisor 35, the same one board 1 uses.
        int totalGames10 = prefs.getInt("GAME_COUNT_FOR_BOARD_10", 0);
        huberPlayedCount.setText(totalGames10 + "");
        int bestScoreInt10 = prefs.getInt("GAME_SCORE_FOR_BOARD_10", 0);
        huberBestScoreCount.setText((bestScoreInt10 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_10", 0) + "/35");
        String totalTime10 = prefs.getString("GAME_TIME_FOR_BOARD_10", null);
        huberTimeCount.setText((totalTime10 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_10", "00:00:00"));

        // Board 11 fills the siege views with the largest divisor among the boards launched
        // diagonal, 65; a score of 40 shows "40/65".
        int totalGames11 = prefs.getInt("GAME_COUNT_FOR_BOARD_11", 0);
        siegePlayedCount.setText(totalGames11 + "");
        int bestScoreInt11 = prefs.getInt("GAME_SCORE_FOR_BOARD_11", 0);
        siegeBestScoreCount.setText((bestScoreInt11 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_11", 0) + "/65");
        String totalTime11 = prefs.getString("GAME_TIME_FOR_BOARD_11", null);
        siegeTimeCount.setText((totalTime11 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_11", "00:00:00"));

        // Board 12 fills the iq views; a score of 1 shows "1/25".
        int totalGames12 = prefs.getInt("GAME_COUNT_FOR_BOARD_12", 0);
        iqPlayedCount.setText(totalGames12 + "");
        int bestScoreInt12 = prefs.getInt("GAME_SCORE_FOR_BOARD_12", 0);
        iqBestScoreCount.setText((bestScoreInt12 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_12", 0) + "/25");
        String totalTime12 = prefs.getString("GAME_TIME_FOR_BOARD_12", null);
        iqTimeCount.setText((totalTime12 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_12", "00:00:00"));

        // Board 13 belongs to asymmetric27 and shares the divisor 25 with board 12.
        int totalGames13 = prefs.getInt("GAME_COUNT_FOR_BOARD_13", 0);
        asymmetric27PlayedCount.setText(totalGames13 + "");
        int bestScoreInt13 = prefs.getInt("GAME_SCORE_FOR_BOARD_13", 0);
        asymmetric27BestScoreCount.setText((bestScoreInt13 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_13", 0) + "/25");
        String totalTime13 = prefs.getString("GAME_TIME_FOR_BOARD_13", null);
        asymmetric27TimeCount.setText((totalTime13 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_13", "00:00:00"));

        // Board 14 is dimond25, launched diagonal; a score of 22 shows "22/23".
        int totalGames14 = prefs.getInt("GAME_COUNT_FOR_BOARD_14", 0);
        diamond25PlayedCount.setText(totalGames14 + "");
        int bestScoreInt14 = prefs.getInt("GAME_SCORE_FOR_BOARD_14", 0);
        diamond25BestScoreCount.setText((bestScoreInt14 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_14", 0) + "/23");
        String totalTime14 = prefs.getString("GAME_TIME_FOR_BOARD_14", null);
        diamond25TimeCount.setText((totalTime14 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_14", "00:00:00"));

        // Board 15 is dimond32, launched without the diagonal flag; a score of 30 shows "30/30".
        int totalGames15 = prefs.getInt("GAME_COUNT_FOR_BOARD_15", 0);
        diamond32PlayedCount.setText(totalGames15 + "");
        int bestScoreInt15 = prefs.getInt("GAME_SCORE_FOR_BOARD_15", 0);
        diamond32BestScoreCount.setText((bestScoreInt15 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_15", 0) + "/30");
        String totalTime15 = prefs.getString("GAME_TIME_FOR_BOARD_15", null);
        diamond32TimeCount.setText((totalTime15 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_15", "00:00:00"));

        // Board 16 is square4x4, the smallest divisor here, 14; a score of 13 shows "13/14".
        int totalGames16 = prefs.getInt("GAME_COUNT_FOR_BOARD_16", 0);
        square4x4PlayedCount.setText(totalGames16 + "");
        int bestScoreInt16 = prefs.getInt("GAME_SCORE_FOR_BOARD_16", 0);
        square4x4BestScoreCount.setText((bestScoreInt16 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_16", 0) + "/14");
        String totalTime16 = prefs.getString("GAME_TIME_FOR_BOARD_16", null);
        square4x4TimeCount.setText((totalTime16 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_16", "00:00:00"));

        // Board 17 fills the square5x5 views with the divisor 23, the same one dimond25 uses.
        int totalGames17 = prefs.getInt("GAME_COUNT_FOR_BOARD_17", 0);
        square5x5PlayedCount.setText(totalGames17 + "");
        int bestScoreInt17 = prefs.getInt("GAME_SCORE_FOR_BOARD_17", 0);
        square5x5BestScoreCount.setText((bestScoreInt17 == 0) ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_17", 0) + "/23");
        String totalTime17 = prefs.getString("GAME_TIME_FOR_BOARD_17", null);
        square5x5TimeCount.setText((totalTime17 == null) ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_17", "00:00:00"));

        // Board 18 fills the square8x8 views with the divisor 62; a score of 61 shows "61/62".
        int totalGames18 = prefs.getInt("GAME_COUNT_FOR_BOARD_18", 0);
        square8x8PlayedCount.setText(totalGames18 + "");
        int bestScoreInt18 = prefs.getInt("GAME_SCORE_FOR_BOARD_18", 0);
        square8x8BestScoreCount.setText((bestScoreInt18 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_18", 0) + "/62");
        String totalTime18 = prefs.getString("GAME_TIME_FOR_BOARD_18", null);
        square8x8TimeCount.setText((totalTime18 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_18", "00:00:00"));

        // Board 19 fills the square9x9 views with the divisor 79, the largest in this method.
        int totalGames19 = prefs.getInt("GAME_COUNT_FOR_BOARD_19", 0);
        square9x9PlayedCount.setText(totalGames19 + "");
        int bestScoreInt19 = prefs.getInt("GAME_SCORE_FOR_BOARD_19", 0);
        square9x9BestScoreCount.setText((bestScoreInt19 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_19", 0) + "/79");
        String totalTime19 = prefs.getString("GAME_TIME_FOR_BOARD_19", null);
        square9x9TimeCount.setText((totalTime19 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_19", "00:00:00"));

        // Board 20 belongs to rectangle6x4; a score of 21 shows "21/22".
        int totalGames20 = prefs.getInt("GAME_COUNT_FOR_BOARD_20", 0);
        rectangle6x4PlayedCount.setText(totalGames20 + "");
        int bestScoreInt20 = prefs.getInt("GAME_SCORE_FOR_BOARD_20", 0);
        rectangle6x4BestScoreCount.setText((bestScoreInt20 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_20", 0) + "/22");
        String totalTime20 = prefs.getString("GAME_TIME_FOR_BOARD_20", null);
        rectangle6x4TimeCount.setText((totalTime20 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_20", "00:00:00"));

        // Board 21 belongs to rectangle8x4 with the divisor 30, shared with board 15.
        int totalGames21 = prefs.getInt("GAME_COUNT_FOR_BOARD_21", 0);
        rectangle8x4PlayedCount.setText(totalGames21 + "");
        int bestScoreInt21 = prefs.getInt("GAME_SCORE_FOR_BOARD_21", 0);
        rectangle8x4BestScoreCount.setText((bestScoreInt21 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_21", 0) + "/30");
        String totalTime21 = prefs.getString("GAME_TIME_FOR_BOARD_21", null);
        rectangle8x4TimeCount.setText((totalTime21 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_21", "00:00:00"));

        // Board 22 belongs to rectangle8x6; a score of 45 shows "45/46".
        int totalGames22 = prefs.getInt("GAME_COUNT_FOR_BOARD_22", 0);
        rectangle8x6PlayedCount.setText(totalGames22 + "");
        int bestScoreInt22 = prefs.getInt("GAME_SCORE_FOR_BOARD_22", 0);
        rectangle8x6BestScoreCount.setText((bestScoreInt22 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_22", 0) + "/46");
        String totalTime22 = prefs.getString("GAME_TIME_FOR_BOARD_22", null);
        rectangle8x6TimeCount.setText((totalTime22 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_22", "00:00:00"));

        // Board 23 is cross1, the first of the cross boards, which run from 23 to 34; a score of
        // 36 shows "36/37".
        int totalGames23 = prefs.getInt("GAME_COUNT_FOR_BOARD_23", 0);
        cross1PlayedCount.setText(totalGames23 + "");
        int bestScoreInt23 = prefs.getInt("GAME_SCORE_FOR_BOARD_23", 0);
        cross1BestScoreCount.setText((bestScoreInt23 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_23", 0) + "/37");
        String totalTime23 = prefs.getString("GAME_TIME_FOR_BOARD_23", null);
        cross1TimeCount.setText((totalTime23 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_23", "00:00:00"));

        // Board 24 is cross2, the one cross board that clickListener launches diagonal; a score of
        // 39 shows "39/40".
        int totalGames24 = prefs.getInt("GAME_COUNT_FOR_BOARD_24", 0);
        cross2PlayedCount.setText(totalGames24 + "");
        int bestScoreInt24 = prefs.getInt("GAME_SCORE_FOR_BOARD_24", 0);
        cross2BestScoreCount.setText((bestScoreInt24 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_24", 0) + "/40");
        String totalTime24 = prefs.getString("GAME_TIME_FOR_BOARD_24", null);
        cross2TimeCount.setText((totalTime24 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_24", "00:00:00"));

        // Board 25 fills the cross3 views with the divisor 37, the same one cross1 uses.
        int totalGames25 = prefs.getInt("GAME_COUNT_FOR_BOARD_25", 0);
        cross3PlayedCount.setText(totalGames25 + "");
        int bestScoreInt25 = prefs.getInt("GAME_SCORE_FOR_BOARD_25", 0);
        cross3BestScoreCount.setText((bestScoreInt25 == 0) ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_25", 0) + "/37");
        String totalTime25 = prefs.getString("GAME_TIME_FOR_BOARD_25", null);
        cross3TimeCount.setText((totalTime25 == null) ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_25", "00:00:00"));

        // Board 26 fills the cross4 views; a score of 33 shows "34" as the divisor, giving
        // "33/34".
        int totalGames26 = prefs.getInt("GAME_COUNT_FOR_BOARD_26", 0);
        cross4PlayedCount.setText(totalGames26 + "");
        int bestScoreInt26 = prefs.getInt("GAME_SCORE_FOR_BOARD_26", 0);
        cross4BestScoreCount.setText((bestScoreInt26 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_26", 0) + "/34");
        String totalTime26 = prefs.getString("GAME_TIME_FOR_BOARD_26", null);
        cross4TimeCount.setText((totalTime26 == null) ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_26", "00:00:00"));

        // Board 27 fills the cross5 views and also uses the divisor 34.
        int totalGames27 = prefs.getInt("GAME_COUNT_FOR_BOARD_27", 0);
        cross5PlayedCount.setText(totalGames27 + "");
        int bestScoreInt27 = prefs.getInt("GAME_SCORE_FOR_BOARD_27", 0);
        cross5BestScoreCount.setText((bestScoreInt27 == 0) ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_27", 0) + "/34");
        String totalTime27 = prefs.getString("GAME_TIME_FOR_BOARD_27", null);
        cross5TimeCount.setText((totalTime27 == null) ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_27", "00:00:00"));

        // Board 28 fills the cross6 views; a score of 27 shows "27/28".
        int totalGames28 = prefs.getInt("GAME_COUNT_FOR_BOARD_28", 0);
        cross6PlayedCount.setText(totalGames28 + "");
        int bestScoreInt28 = prefs.getInt("GAME_SCORE_FOR_BOARD_28", 0);
        cross6BestScoreCount.setText(bestScoreInt28 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_28", 0) + "/28");
        String totalTime28 = prefs.getString("GAME_TIME_FOR_BOARD_28", null);
        cross6TimeCount.setText(totalTime28 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_28", "00:00:00"));

        // Board 29 fills the cross7 views with the divisor 34, like boards 26 and 27.
        int totalGames29 = prefs.getInt("GAME_COUNT_FOR_BOARD_29", 0);
        cross7PlayedCount.setText(totalGames29 + "");
        int bestScoreInt29 = prefs.getInt("GAME_SCORE_FOR_BOARD_29", 0);
        cross7BestScoreCount.setText(bestScoreInt29 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_29", 0) + "/34");
        String totalTime29 = prefs.getString("GAME_TIME_FOR_BOARD_29", null);
        cross7TimeCount.setText(totalTime29 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_29", "00:00:00"));

        // Board 30 fills the cross8 views with the divisor 28, like board 28.
        int totalGames30 = prefs.getInt("GAME_COUNT_FOR_BOARD_30", 0);
        cross8PlayedCount.setText(totalGames30 + "");
        int bestScoreInt30 = prefs.getInt("GAME_SCORE_FOR_BOARD_30", 0);
        cross8BestScoreCount.setText(bestScoreInt30 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_30", 0) + "/28");
        String totalTime30 = prefs.getString("GAME_TIME_FOR_BOARD_30", null);
        cross8TimeCount.setText(totalTime30 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_30", "00:00:00"));

        // Board 31 fills the cross9 views; a score of 24 shows "24/25".
        int totalGames31 = prefs.getInt("GAME_COUNT_FOR_BOARD_31", 0);
        cross9PlayedCount.setText(totalGames31 + "");
        int bestScoreInt31 = prefs.getInt("GAME_SCORE_FOR_BOARD_31", 0);
        cross9BestScoreCount.setText(bestScoreInt31 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_31", 0) + "/25");
        String totalTime31 = prefs.getString("GAME_TIME_FOR_BOARD_31", null);
        cross9TimeCount.setText(totalTime31 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_31", "00:00:00"));

        // Board 32 fills the cross10 views, matching the id clickListener launches for cross10.
        int totalGames32 = prefs.getInt("GAME_COUNT_FOR_BOARD_32", 0);
        cross10PlayedCount.setText(totalGames32 + "");
        int bestScoreInt32 = prefs.getInt("GAME_SCORE_FOR_BOARD_32", 0);
        cross10BestScoreCount.setText(bestScoreInt32 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_32", 0) + "/25");
        String totalTime32 = prefs.getString("GAME_TIME_FOR_BOARD_32", null);
        cross10TimeCount.setText(totalTime32 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_32", "00:00:00"));

        // Key 33 fills the cross12 views and key 34 below fills the cross11 views, the same
        // pairing clickListener uses when launching those tiles.
        int totalGames33 = prefs.getInt("GAME_COUNT_FOR_BOARD_33", 0);
        cross12PlayedCount.setText(totalGames33 + "");
        int bestScoreInt33 = prefs.getInt("GAME_SCORE_FOR_BOARD_33", 0);
        cross12BestScoreCount.setText(bestScoreInt33 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_33", 0) + "/22");
        String totalTime33 = prefs.getString("GAME_TIME_FOR_BOARD_33", null);
        cross12TimeCount.setText(totalTime33 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_33", "00:00:00"));

        // Board 34 belongs to cross11; a score of 30 shows "30/31".
        int totalGames34 = prefs.getInt("GAME_COUNT_FOR_BOARD_34", 0);
        cross11PlayedCount.setText(totalGames34 + "");
        int bestScoreInt34 = prefs.getInt("GAME_SCORE_FOR_BOARD_34", 0);
        cross11BestScoreCount.setText(bestScoreInt34 == 0 ? "-/-" : prefs.getInt("GAME_SCORE_FOR_BOARD_34", 0) + "/31");
        String totalTime34 = prefs.getString("GAME_TIME_FOR_BOARD_34", null);
        cross11TimeCount.setText(totalTime34 == null ? "00:00:00" : prefs.getString("GAME_TIME_FOR_BOARD_34", "00:00:00"));

        // Board 35 is the English diagonal variant; like board 0 it uses the divisor 31.
        int totalGames35 = prefs.getInt("GAME_COUNT_FOR_BOARD_35", 0);
        englishDiagonalPlayedCount.setText(totalGames35 + "");
        int bestScoreInt35 = prefs.getInt("GAME_SCORE_FOR_BOARD_35", 0);
        englishDiagonalBestScoreCount.setText((bestScoreInt35 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_35", 0) + "/31");
        String totalTime35 = prefs.getString("GAME_TIME_FOR_BOARD_35", null);
        englishDiagonalTimeCount.setText((totalTime35 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_35", "00:00:00"));

        // Board 36 is the French diagonal variant, with the divisor 35 like board 1.
        int totalGames36 = prefs.getInt("GAME_COUNT_FOR_BOARD_36", 0);
        franchDiagonalPlayedCount.setText(totalGames36 + "");
        int bestScoreInt36 = prefs.getInt("GAME_SCORE_FOR_BOARD_36", 0);
        franchDiagonalBestScoreCount.setText((bestScoreInt36 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_36", 0) + "/35");
        String totalTime36 = prefs.getString("GAME_TIME_FOR_BOARD_36", null);
        franchDiagonalTimeCount.setText((totalTime36 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_36", "00:00:00"));

        // Board 37 is the diamond diagonal variant, with the divisor 39 like board 4; it is the
        // last board id this method reads.
        int totalGames37 = prefs.getInt("GAME_COUNT_FOR_BOARD_37", 0);
        diamondDiagonalPlayedCount.setText(totalGames37 + "");
        int bestScoreInt37 = prefs.getInt("GAME_SCORE_FOR_BOARD_37", 0);
        diamondDiagonalBestScoreCount.setText((bestScoreInt37 == 0) ? "-/-" :
                prefs.getInt("GAME_SCORE_FOR_BOARD_37", 0) + "/39");
        String totalTime37 = prefs.getString("GAME_TIME_FOR_BOARD_37", null);
        diamondDiagonalTimeCount.setText((totalTime37 == null) ? "00:00:00" :
                prefs.getString("GAME_TIME_FOR_BOARD_37", "00:00:00"));

    }

    /**
     * Looks up every caption view again and sets its text from the resources of a context wrapped
     * with the saved language, "en" by default. Because onResume calls it each time, a language
     * saved while the menu was away shows on return. Every group uses the same total_played,
     * best_score and total_time strings and differs only in its name string.
     */
    public final void setStatLabels() {
        Context mContext = LocaleHelper.wrapContext(MainActivity.this,
                LocaleHelper.getLanguage(MainActivity.this, "en"));
        Resources resources = mContext.getResources();

        // The unprefixed caption fields serve board 0; its name text comes from R.string.standard.
        name = (TextView) findViewById(R.id.name);
        name.setText(resources.getString(R.string.standard));
        totalplayed = (TextView) findViewById(R.id.totalplayedcount_text);
        totalplayed.setText(resources.getString(R.string.total_played));
        bestscore = (TextView) findViewById(R.id.bestscorecount_text);
        bestscore.setText(resources.getString(R.string.best_score));
        time = (TextView) findViewById(R.id.totaltimecount_text);
        time.setText(resources.getString(R.string.total_time));

        // The french group captions the views that refreshStats fills from key 1.
        french = (TextView) findViewById(R.id.frenchBtnname);
        french.setText(resources.getString(R.string.french));
        french_totalplayed = (TextView) findViewById(R.id.frenchBtn_totalplayedcount_text);
        french_totalplayed.setText(resources.getString(R.string.total_played));
        french_bestscore = (TextView) findViewById(R.id.frenchBtn_bestscorecount_text);
        french_bestscore.setText(resources.getString(R.string.best_score));
        french_time = (TextView) findViewById(R.id.frenchBtn_totaltimecount_text);
        french_time.setText(resources.getString(R.string.total_time));

        // The three diagonal groups take their names from strings named after their tiles, such as
        // englishdiagonalBtn for board 35.
        englishdiagonal = (TextView) findViewById(R.id.englishdiagonalBtn_name);
        englishdiagonal.setText(resources.getString(R.string.englishdiagonalBtn));
        englishdiagonal_totalplayed =
                (TextView) findViewById(R.id.englishdiagonalBtn_totalplayedcount_text);
        englishdiagonal_totalplayed.setText(resources.getString(R.string.total_played));
        englishdiagonal_bestscore =
                (TextView) findViewById(R.id.englishdiagonalBtn_bestscorecount_text);
        englishdiagonal_bestscore.setText(resources.getString(R.string.best_score));
        englishdiagonal_time =
                (TextView) findViewById(R.id.englishdiagonalBtn_totaltimecount_text);
        englishdiagonal_time.setText(resources.getString(R.string.total_time));


        // The French diagonal captions go with the key 36 values.
        franchdiagonal = (TextView) findViewById(R.id.franchdiagonalBtn_name);
        franchdiagonal.setText(resources.getString(R.string.franchdiagonalBtn));
        franchdiagonal_totalplayed =
                (TextView) findViewById(R.id.franchdiagonalBtn_totalplayedcount_text);
        franchdiagonal_totalplayed.setText(resources.getString(R.string.total_played));
        franchdiagonal_bestscore =
                (TextView) findViewById(R.id.franchdiagonalBtn_bestscorecount_text);
        franchdiagonal_bestscore.setText(resources.getString(R.string.best_score));
        franchdiagonal_time =
                (TextView) findViewById(R.id.franchdiagonalBtn_totaltimecount_text);
        franchdiagonal_time.setText(resources.getString(R.string.total_time));

        // The diamond diagonal captions go with the key 37 values, the last diagonal variant.
        diamonddiagonal = (TextView) findViewById(R.id.diamonddiagonalBtn_name);
        diamonddiagonal.setText(resources.getString(R.string.diamonddiagonalBtn));
        diamonddiagonal_totalplayed =
                (TextView) findViewById(R.id.diamonddiagonalBtn_totalplayedcount_text);
        diamonddiagonal_totalplayed.setText(resources.getString(R.string.total_played));
        diamonddiagonal_bestscore =
                (TextView) findViewById(R.id.diamonddiagonalBtn_bestscorecount_text);
        diamonddiagonal_bestscore.setText(resources.getString(R.string.best_score));
        diamonddiagonal_time =
                (TextView) findViewById(R.id.diamonddiagonalBtn_totaltimecount_text);
        diamonddiagonal_time.setText(resources.getString(R.string.total_time));

        // cross10's captions pair with the key 32 values.
        cross10 = (TextView) findViewById(R.id.cross10Btn_name);
        cross10.setText(resources.getString
                (R.string.cross10Btn));
        cross10_totalplayed =
                (TextView) findViewById(R.id.cross10Btn_totalplayedcount_text);
        cross10_totalplayed.setText(resources.getString(R.string.total_played));
        cross10_bestscore =
                (TextView) findViewById(R.id.cross10Btn_bestscorecount_text);
        cross10_bestscore.setText(resources.getString(R.string.best_score));
        cross10_time =
                (TextView) findViewById(R.id.cross10Btn_totaltimecount_text);
        cross10_time.setText(resources.getString(R.string.total_time));

        // cross11's captions pair with the key 34 values, not 33.
        cross11 = (TextView) findViewById(R.id.cross11Btn_name);
        cross11.setText(resources.getString(R.string.cross11Btn));
        cross11_totalplayed =
                (TextView) findViewById(R.id.cross11Btn_totalplayedcount_text);
        cross11_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross11_bestscore =
                (TextView) findViewById(R.id.cross11Btn_bestscorecount_text);
        cross11_bestscore.setText(resources.getString(R.string.best_score));
        cross11_time =
                (TextView) findViewById(R.id.cross11Btn_totaltimecount_text);
        cross11_time.setText(resources.getString(R.string.total_time));

        // cross12's captions pair with the key 33 values.
        cross12 = (TextView) findViewById(R.id.cross12Btn_name);
        cross12.setText(resources.getString(R.string.cross12Btn));
        cross12_totalplayed =
                (TextView) findViewById(R.id.cross12Btn_totalplayedcount_text);
        cross12_totalplayed.setText(resources.getString(R.string.total_played));
        cross12_bestscore =
                (TextView) findViewById(R.id.cross12Btn_bestscorecount_text);
        cross12_bestscore.setText(resources.getString(R.string.best_score));
        cross12_time =
                (TextView) findViewById(R.id.cross12Btn_totaltimecount_text);
        cross12_time.setText(resources.getString(R.string.total_time));

        // cross9's captions pair with the key 31 values; from here the cross groups count down to
        // cross1.
        cross9 = (TextView) findViewById(R.id.cross9Btn_name);
        cross9.setText(resources.getString
                (R.string.cross9Btn));
        cross9_totalplayed =
                (TextView) findViewById(R.id.cross9Btn_totalplayedcount_text);
        cross9_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross9_bestscore =
                (TextView) findViewById(R.id.cross9Btn_bestscorecount_text);
        cross9_bestscore.setText(resources.getString
                (R.string.best_score));
        cross9_time =
                (TextView) findViewById(R.id.cross9Btn_totaltimecount_text);
        cross9_time.setText(resources.getString(R.string.total_time));

        // cross8's captions pair with the key 30 values.
        cross8 = (TextView) findViewById(R.id.cross8Btn_name);
        cross8.setText(resources.getString
                (R.string.cross8Btn));
        cross8_totalplayed =
                (TextView) findViewById(R.id.cross8Btn_totalplayedcount_text);
        cross8_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross8_bestscore =
                (TextView) findViewById(R.id.cross8Btn_bestscorecount_text);
        cross8_bestscore.setText(resources.getString
                (R.string.best_score));
        cross8_time =
                (TextView) findViewById(R.id.cross8Btn_totaltimecount_text);
        cross8_time.setText(resources.getString(R.string.total_time));

        // cross7's captions pair with the key 29 values.
        cross7 = (TextView) findViewById(R.id.cross7Btn_name);
        cross7.setText(resources.getString
                (R.string.cross7Btn));
        cross7_totalplayed =
                (TextView) findViewById(R.id.cross7Btn_totalplayedcount_text);
        cross7_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross7_bestscore =
                (TextView) findViewById(R.id.cross7Btn_bestscorecount_text);
        cross7_bestscore.setText(resources.getString
                (R.string.best_score));
        cross7_time =
                (TextView) findViewById(R.id.cross7Btn_totaltimecount_text);
        cross7_time.setText(resources.getString(R.string.total_time));

        // cross6's captions pair with the key 28 values.
        cross6 = (TextView) findViewById(R.id.cross6Btn_name);
        cross6.setText(resources.getString
                (R.string.cross6Btn));
        cross6_totalplayed =
                (TextView) findViewById(R.id.cross6Btn_totalplayedcount_text);
        cross6_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross6_bestscore =
                (TextView) findViewById(R.id.cross6Btn_bestscorecount_text);
        cross6_bestscore.setText(resources.getString
                (R.string.best_score));
        cross6_time =
                (TextView) findViewById(R.id.cross6Btn_totaltimecount_text);
        cross6_time.setText(resources.getString(R.string.total_time));

        // cross5's captions pair with the key 27 values.
        cross5 = (TextView) findViewById(R.id.cross5Btn_name);
        cross5.setText(resources.getString
                (R.string.cross5Btn));
        cross5_totalplayed =
                (TextView) findViewById(R.id.cross5Btn_totalplayedcount_text);
        cross5_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross5_bestscore =
                (TextView) findViewById(R.id.cross5Btn_bestscorecount_text);
        cross5_bestscore.setText(resources.getString
                (R.string.best_score));
        cross5_time =
                (TextView) findViewById(R.id.cross5Btn_totaltimecount_text);
        cross5_time.setText(resources.getString(R.string.total_time));

        // cross4's captions pair with the key 26 values.
        cross4 = (TextView) findViewById(R.id.cross4Btn_name);
        cross4.setText(resources.getString
                (R.string.cross4Btn));
        cross4_totalplayed =
                (TextView) findViewById(R.id.cross4Btn_totalplayedcount_text);
        cross4_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross4_bestscore =
                (TextView) findViewById(R.id.cross4Btn_bestscorecount_text);
        cross4_bestscore.setText(resources.getString
                (R.string.best_score));
        cross4_time =
                (TextView) findViewById(R.id.cross4Btn_totaltimecount_text);
        cross4_time.setText(resources.getString(R.string.total_time));

        // cross3's captions pair with the key 25 values.
        cross3 = (TextView) findViewById(R.id.cross3Btn_name);
        cross3.setText(resources.getString
                (R.string.cross3Btn));
        cross3_totalplayed =
                (TextView) findViewById(R.id.cross3Btn_totalplayedcount_text);
        cross3_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross3_bestscore =
                (TextView) findViewById(R.id.cross3Btn_bestscorecount_text);
        cross3_bestscore.setText(resources.getString
                (R.string.best_score));
        cross3_time =
                (TextView) findViewById(R.id.cross3Btn_totaltimecount_text);
        cross3_time.setText(resources.getString(R.string.total_time));

        // cross2's captions pair with the key 24 values of that diagonal board.
        cross2 = (TextView) findViewById(R.id.cross2Btn_name);
        cross2.setText(resources.getString
                (R.string.cross2Btn));
        cross2_totalplayed =
                (TextView) findViewById(R.id.cross2Btn_totalplayedcount_text);
        cross2_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross2_bestscore =
                (TextView) findViewById(R.id.cross2Btn_bestscorecount_text);
        cross2_bestscore.setText(resources.getString
                (R.string.best_score));
        cross2_time =
                (TextView) findViewById(R.id.cross2Btn_totaltimecount_text);
        cross2_time.setText(resources.getString(R.string.total_time));

        // cross1's captions pair with the key 23 values, the first cross board id.
        cross1 = (TextView) findViewById(R.id.cross1Btn_name);
        cross1.setText(resources.getString
                (R.string.cross1Btn));
        cross1_totalplayed =
                (TextView) findViewById(R.id.cross1Btn_totalplayedcount_text);
        cross1_totalplayed.setText(resources.getString
                (R.string.total_played));
        cross1_bestscore =
                (TextView) findViewById(R.id.cross1Btn_bestscorecount_text);
        cross1_bestscore.setText(resources.getString
                (R.string.best_score));
        cross1_time =
                (TextView) findViewById(R.id.cross1Btn_totaltimecount_text);
        cross1_time.setText(resources.getString(R.string.total_time));

        // The rectangle groups use views and strings spelled rectangulat, which must match those
        // ids; this one pairs with key 22.
        rectangulat8x6 = (TextView) findViewById(R.id.rectangulat8x6Btn_name);
        rectangulat8x6.setText(resources.getString
                (R.string.rectangulat8x6Btn));
        rectangulat8x6_totalplayed =
                (TextView) findViewById(R.id.rectangulat8x6Btn_totalplayedcount_text);
        rectangulat8x6_totalplayed.setText(resources.getString
                (R.string.total_played));
        rectangulat8x6_bestscore =
                (TextView) findViewById(R.id.rectangulat8x6Btn_bestscorecount_text);
        rectangulat8x6_bestscore.setText(resources.getString
                (R.string.best_score));
        rectangulat8x6_time =
                (TextView) findViewById(R.id.rectangulat8x6Btn_totaltimecount_text);
        rectangulat8x6_time.setText(resources.getString(R.string.total_time));

        // The rectangulat8x4 captions pair with the key 21 values.
        rectangulat8x4 = (TextView) findViewById(R.id.rectangulat8x4Btn_name);
        rectangulat8x4.setText(resources.getString
                (R.string.rectangulat8x4Btn));
        rectangulat8x4_totalplayed =
                (TextView) findViewById(R.id.rectangulat8x4Btn_totalplayedcount_text);
        rectangulat8x4_totalplayed.setText(resources.getString
                (R.string.total_played));
        rectangulat8x4_bestscore =
                (TextView) findViewById(R.id.rectangulat8x4Btn_bestscorecount_text);
        rectangulat8x4_bestscore.setText(resources.getString
                (R.string.best_score));
        rectangulat8x4_time =
                (TextView) findViewById(R.id.rectangulat8x4Btn_totaltimecount_text);
        rectangulat8x4_time.setText(resources.getString(R.string.total_time));
        // The rectangulat6x4 captions pair with the key 20 values.
        rectangulat6x4 = (TextView) findViewById(R.id.rectangulat6x4Btn_name);
        rectangulat6x4.setText(resources.getString
                (R.string.rectangulat6x4Btn));
        rectangulat6x4_totalplayed =
                (TextView) findViewById(R.id.rectangulat6x4Btn_totalplayedcount_text);
        rectangulat6x4_totalplayed.setText(resources.getString
                (R.string.total_played));
        rectangulat6x4_bestscore =
                (TextView) findViewById(R.id.rectangulat6x4Btn_bestscorecount_text);
        rectangulat6x4_bestscore.setText(resources.getString
                (R.string.best_score));
        rectangulat6x4_time =
                (TextView) findViewById(R.id.rectangulat6x4Btn_totaltimecount_text);
        rectangulat6x4_time.setText(resources.getString(R.string.total_time));

        // The square9x9 captions pair with the key 19 values.
        square9x9 = (TextView) findViewById(R.id.square9x9Btn_name);
        square9x9.setText(resources.getString
                (R.string.square9x9Btn));
        square9x9_totalplayed =
                (TextView) findViewById(R.id.square9x9Btn_totalplayedcount_text);
        square9x9_totalplayed.setText(resources.getString
                (R.string.total_played));
        square9x9_bestscore =
                (TextView) findViewById(R.id.square9x9Btn_bestscorecount_text);
        square9x9_bestscore.setText(resources.getString
                (R.string.best_score));
        square9x9_time =
                (TextView) findViewById(R.id.square9x9Btn_totaltimecount_text);
        square9x9_time.setText(resources.getString(R.string.total_time));

        // The square8x8 captions pair with the key 18 values.
        square8x8 = (TextView) findViewById(R.id.square8x8Btn_name);
        square8x8.setText(resources.getString
                (R.string.square8x8Btn));
        square8x8_totalplayed =
                (TextView) findViewById(R.id.square8x8Btn_totalplayedcount_text);
        square8x8_totalplayed.setText(resources.getString
                (R.string.total_played));
        square8x8_bestscore =
                (TextView) findViewById(R.id.square8x8Btn_bestscorecount_text);
        square8x8_bestscore.setText(resources.getString
                (R.string.best_score));
        square8x8_time =
                (TextView) findViewById(R.id.square8x8Btn_totaltimecount_text);
        square8x8_time.setText(resources.getString(R.string.total_time));

        // The square5x5 captions pair with the key 17 values.
        square5x5 = (TextView) findViewById(R.id.square5x5Btn_name);
        square5x5.setText(resources.getString
                (R.string.square5x5Btn));
        square5x5_totalplayed =
                (TextView) findViewById(R.id.square5x5Btn_totalplayedcount_text);
        square5x5_totalplayed.setText(resources.getString
                (R.string.total_played));
        square5x5_bestscore =
                (TextView) findViewById(R.id.square5x5Btn_bestscorecount_text);
        square5x5_bestscore.setText(resources.getString
                (R.string.best_score));
        square5x5_time =
                (TextView) findViewById(R.id.square5x5Btn_totaltimecount_text);
        square5x5_time.setText(resources.getString(R.string.total_time));

        // The square4x4 captions pair with the key 16 values.
        square4x4 = (TextView) findViewById(R.id.square4x4Btn_name);
        square4x4.setText(resources.getString(R.string.square4x4Btn));
        square4x4_totalplayed =
                (TextView) findViewById(R.id.square4x4Btn_totalplayedcount_text);
        square4x4_totalplayed.setText(resources.getString
                (R.string.total_played));
        square4x4_bestscore =
                (TextView) findViewById(R.id.square4x4Btn_bestscorecount_text);
        square4x4_bestscore.setText(resources.getString
                (R.string.best_score));
        square4x4_time =
                (TextView) findViewById(R.id.square4x4Btn_totaltimecount_text);
        square4x4_time.setText(resources.getString(R.string.total_time));

        // The dimond32 group keeps that spelling in its view ids and strings and pairs with the
        // key 15 values.
        dimond32 = (TextView) findViewById(R.id.dimond32Btn_name);
        dimond32.setText(resources.getString(R.string.dimond32Btn));
        dimond32_totalplayed =
                (TextView) findViewById(R.id.dimond32Btn_totalplayedcount_text);
        dimond32_totalplayed.setText(resources.getString
                (R.string.total_played));
        dimond32_bestscore =
                (TextView) findViewById(R.id.dimond32Btn_bestscorecount_text);
        dimond32_bestscore.setText(resources.getString
                (R.string.best_score));
        dimond32_time =
                (TextView) findViewById(R.id.dimond32Btn_totaltimecount_text);
        dimond32_time.setText(resources.getString(R.string.total_time));

        // The dimond25 captions pair with the key 14 values.
        dimond25 = (TextView) findViewById(R.id.dimond25Btn_name);
        dimond25.setText(resources.getString(R.string.dimond25Btn));
        dimond25_totalplayed =
                (TextView) findViewById(R.id.dimond25Btn_totalplayedcount_text);
        dimond25_totalplayed.setText(resources.getString
                (R.string.total_played));
        dimond25_bestscore =
                (TextView) findViewById(R.id.dimond25Btn_bestscorecount_text);
        dimond25_bestscore.setText(resources.getString
                (R.string.best_score));
        dimond25_time =
                (TextView) findViewById(R.id.dimond25Btn_totaltimecount_text);
        dimond25_time.setText(resources.getString(R.string.total_time));

        // The asymmetric27 captions pair with the key 13 values; they are distinct from the
        // asymmetrical group at key 2.
        asymmetric27 = (TextView) findViewById(R.id.asymmetric27Btn_name);
        asymmetric27.setText(resources.getString(R.string.asymmetric27Btn));
        asymmetric27_totalplayed =
                (TextView) findViewById(R.id.asymmetric27Btn_totalplayedcount_text);
        asymmetric27_totalplayed.setText(resources.getString
                (R.string.total_played));
        asymmetric27_bestscore =
                (TextView) findViewById(R.id.asymmetric27Btn_bestscorecount_text);
        asymmetric27_bestscore.setText(resources.getString
                (R.string.best_score));
        asymmetric27_time =
                (TextView) findViewById(R.id.asymmetric27Btn_totaltimecount_text);
        asymmetric27_time.setText(resources.getString(R.string.total_time));

        // The iq captions pair with the key 12 values.
        iq = (TextView) findViewById(R.id.iqBtn_name);
        iq.setText(resources.getString(R.string.iqBtn));
        iq_totalplayed =
                (TextView) findViewById(R.id.iqBtn_totalplayedcount_text);
        iq_totalplayed.setText(resources.getString
                (R.string.total_played));
        iq_bestscore =
                (TextView) findViewById(R.id.iqBtn_bestscorecount_text);
        iq_bestscore.setText(resources.getString
                (R.string.best_score));
        iq_time =
                (TextView) findViewById(R.id.iqBtn_totaltimecount_text);
        iq_time.setText(resources.getString(R.string.total_time));

        // The siege captions pair with the key 11 values.
        siege = (TextView) findViewById(R.id.siegeBtn_name);
        siege.setText(resources.getString(R.string.siegeBtn));
        siege_totalplayed =
                (TextView) findViewById(R.id.siegeBtn_totalplayedcount_text);
        siege_totalplayed.setText(resources.getString
                (R.string.total_played));
        siege_bestscore =
                (TextView) findViewById(R.id.siegeBtn_bestscorecount_text);
        siege_bestscore.setText(resources.getString
                (R.string.best_score));
        siege_time =
                (TextView) findViewById(R.id.siegeBtn_totaltimecount_text);
        siege_time.setText(resources.getString(R.string.total_time));

        // The huber captions pair with the key 10 values.
        huber = (TextView) findViewById(R.id.huberBtn_name);
        huber.setText(resources.getString(R.string.huberBtn));
        huber_totalplayed =
                (TextView) findViewById(R.id.huberBtn_totalplayedcount_text);
        huber_totalplayed.setText(resources.getString
                (R.string.total_played));
        huber_bestscore =
                (TextView) findViewById(R.id.huberBtn_bestscorecount_text);
        huber_bestscore.setText(resources.getString
                (R.string.best_score));
        huber_time =
                (TextView) findViewById(R.id.huberBtn_totaltimecount_text);
        huber_time.setText(resources.getString(R.string.total_time));

        // The hermary captions pair with the key 9 values.
        hermary = (TextView) findViewById(R.id.hermaryBtn_name);
        hermary.setText(resources.getString(R.string.hermaryBtn));
        hermary_totalplayed =
                (TextView) findViewById(R.id.hermaryBtn_totalplayedcount_text);
        hermary_totalplayed.setText(resources.getString
                (R.string.total_played));
        hermary_bestscore =
                (TextView) findViewById(R.id.hermaryBtn_bestscorecount_text);
        hermary_bestscore.setText(resources.getString
                (R.string.best_score));
        hermary_time =
                (TextView) findViewById(R.id.hermaryBtn_totaltimecount_text);
        hermary_time.setText(resources.getString(R.string.total_time));

        // The hoppersb captions pair with the key 8 values.
        hoppersb = (TextView) findViewById(R.id.hoppersbBtn_name);
        hoppersb.setText(resources.getString(R.string.hoppersbBtn));
        hoppersb_totalplayed =
                (TextView) findViewById(R.id.hoppersbBtn_totalplayedcount_text);
        hoppersb_totalplayed.setText(resources.getString
                (R.string.total_played));
        hoppersb_bestscore =
                (TextView) findViewById(R.id.hoppersbBtn_bestscorecount_text);
        hoppersb_bestscore.setText(resources.getString
                (R.string.best_score));
        hoppersb_time =
                (TextView) findViewById(R.id.hoppersbBtn_totaltimecount_text);
        hoppersb_time.setText(resources.getString(R.string.total_time));

        // The baffler7b name comes from R.string.baffler7, not a string named after the button,
        // and pairs with the key 7 values.
        baffler7b = (TextView) findViewById(R.id.baffler7bBtn_name);
        baffler7b.setText(resources.getString(R.string.baffler7));
        baffler7b_totalplayed =
                (TextView) findViewById(R.id.baffler7bBtn_totalplayedcount_text);
        baffler7b_totalplayed.setText(resources.getString
                (R.string.total_played));
        baffler7b_bestscore =
                (TextView) findViewById(R.id.baffler7bBtn_bestscorecount_text);
        baffler7b_bestscore.setText(resources.getString
                (R.string.best_score));
        baffler7b_time =
                (TextView) findViewById(R.id.baffler7bBtn_totaltimecount_text);
        baffler7b_time.setText(resources.getString(R.string.total_time));
        // The bafflerb name comes from R.string.baffler and pairs with the key 6 values.
        bafflerb = (TextView) findViewById(R.id.bafflerbBtn_name);
        bafflerb.setText(resources.getString(R.string.baffler));
        bafflerb_totalplayed =
                (TextView) findViewById(R.id.bafflerbBtn_totalplayedcount_text);
        bafflerb_totalplayed.setText(resources.getString
                (R.string.total_played));
        bafflerb_bestscore =
                (TextView) findViewById(R.id.bafflerbBtn_bestscorecount_text);
        bafflerb_bestscore.setText(resources.getString
                (R.string.best_score));
        bafflerb_time =
                (TextView) findViewById(R.id.bafflerbBtn_totaltimecount_text);
        bafflerb_time.setText(resources.getString(R.string.total_time));

        // The wiegleb name comes from R.string.wiegleb and pairs with the key 5 values.
        wiegleb = (TextView) findViewById(R.id.wieglebBtn_name);
        wiegleb.setText(resources.getString(R.string.wiegleb));
        wiegleb_totalplayed =
                (TextView) findViewById(R.id.wieglebBtn_totalplayedcount_text);
        wiegleb_totalplayed.setText(resources.getString
                (R.string.total_played));
        wiegleb_bestscore =
                (TextView) findViewById(R.id.wieglebBtn_bestscorecount_text);
        wiegleb_bestscore.setText(resources.getString
                (R.string.best_score));
        wiegleb_time =
                (TextView) findViewById(R.id.wieglebBtn_totaltimecount_text);
        wiegleb_time.setText(resources.getString(R.string.total_time));

        // The plain diamond name comes from R.string.diamond and pairs with the key 4 values, not
        // the diagonal variant's key 37.
        diamond = (TextView) findViewById(R.id.diamondBtn_name);
        diamond.setText(resources.getString(R.string.diamond));
        diamond_totalplayed =
                (TextView) findViewById(R.id.diamondBtn_totalplayedcount_text);
        diamond_totalplayed.setText(resources.getString
                (R.string.total_played));
        diamond_bestscore =
                (TextView) findViewById(R.id.diamondBtn_bestscorecount_text);
        diamond_bestscore.setText(resources.getString
                (R.string.best_score));
        diamond_time =
                (TextView) findViewById(R.id.diamondBtn_totaltimecount_text);
        diamond_time.setText(resources.getString(R.string.total_time));

        // The german name comes from R.string.german and pairs with the key 3 values.
        german = (TextView) findViewById(R.id.germanBtn_name);
        german.setText(resources.getString(R.string.german));
        german_totalplayed =
                (TextView) findViewById(R.id.germanBtn_totalplayedcount_text);
        german_totalplayed.setText(resources.getString
                (R.string.total_played));
        german_bestscore =
                (TextView) findViewById(R.id.germanBtn_bestscorecount_text);
        german_bestscore.setText(resources.getString
                (R.string.best_score));
        german_time =
                (TextView) findViewById(R.id.germanBtn_totaltimecount_text);
        german_time.setText(resources.getString(R.string.total_time));

        // The asymmetrical name comes from R.string.asymmetrical and pairs with the key 2 values;
        // it is the last group relabelled on each resume.
        asymmetrical = (TextView) findViewById(R.id.asymmetricalBtn_name);
        asymmetrical.setText(resources.getString(R.string.asymmetrical));
        asymmetrical_totalplayed =
                (TextView) findViewById(R.id.asymmetricalBtn_totalplayedcount_text);
        asymmetrical_totalplayed.setText(resources.getString
                (R.string.total_played));
        asymmetrical_bestscore =
                (TextView) findViewById(R.id.asymmetricalBtn_bestscorecount_text);
        asymmetrical_bestscore.setText(resources.getString
                (R.string.best_score));
        asymmetrical_time =
                (TextView) findViewById(R.id.asymmetricalBtn_totaltimecount_text);
        asymmetrical_time.setText(resources.getString(R.string.total_time));
    }
}
