/*
 * Shows a grid of puzzle levels read from the local puzzle database and opens the game screen for
 * an unlocked level, next to a banner ad, a one-product billing flow that removes ads, and
 * settings and help dialogs. onCreate runs its steps in order: banner, sign-in helper, billing
 * connection, a synchronous top-up of older level databases, then an asynchronous LevelLoadTask.
 * That task fills the shared levels list and currentLevel, and its onPostExecute binds the grid
 * adapter. The lifecycle methods pause, resume and destroy the banner. purchaseListener is set at
 * construction, before onCreate builds the billing client; it removes ads when the no-ads product
 * is bought and consumes each purchase in a successful update.
 */
package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.LevelBannerAdListener;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.LanguageDialogListener;
import app.ui.listeners.SoundToggleListener;
import app.ui.listeners.PebbleChoice0Listener;
import app.ui.listeners.PebbleChoice1Listener;
import app.ui.listeners.PebbleChoice2Listener;
import app.ui.listeners.PebbleChoice3Listener;
import app.ui.listeners.LevelDismissListener;
import app.ui.listeners.RankEventClickListener;
import app.ui.listeners.AchievementEventClickListener;
import app.ui.listeners.SignInOutClickListener;

import adapters.LevelAdapter;

import data.LevelItem;
import app.quavevel.data.PuzzleStore;
import app.quavevel.data.LocaleHelper;

import games.service.UtilityFactory;
import signin.PlayGamesHelper;

public class LevelActivity extends Activity {

    // Ads
    public AdView adView;
    /**
     * Layout that holds the banner; the AdView is added inside it rather than declared in the
     * layout.
     */
    public RelativeLayout adContainer;

    public SharedPreferences preferences;
    public ImageView shareButton, rateButton, settingButton, noAdsButton, helpButton;

    public GridView levelGrid;
    /**
     * Filled on the background thread by LevelLoadTask and handed to LevelAdapter as the same
     * list, so a grid position indexes it directly in the click listener.
     */
    public ArrayList<LevelItem> levels;
    /**
     * Column 1 of the last loaded row whose column 4 is "1"; onPostExecute uses it to scroll the
     * grid.
     */
    public int currentLevel = 1;
    /**
     * True only when the level query returned at least one row without an exception; onPostExecute
     * binds the adapter only then.
     */
    public boolean levelsLoaded = false;

    /**
     * Static so the click listener and purchaseListener reach it through the class; it is assigned
     * in onCreate before either can run.
     */
    public static FirebaseAnalytics analytics;

    public BillingClient billingClient;
    /**
     * The only product queried for details and the only SKU that removes ads in purchaseListener.
     */
    public final String noAdsSku = "com.cyrovex.quavevel.noads";
    /**
     * Stays null until the details query returns a non-null list.
     */
    public List<SkuDetails> skuDetails;
    public PlayGamesHelper gamesClient = null;
    /**
     * Set together with skuDetails; the no-ads button reads it before touching skuDetails.
     */
    public boolean billingReady = false;

    @Override
    public final void onCreate(Bundle bundle) {
        // Any Throwable from setup is passed to rethrowUnchecked, which throws it again unchanged,
        // so checked exceptions also leave onCreate.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_level);
            // The "sound" and "pebble" keys are read from this file below.
            this.preferences = getSharedPreferences("quavevel", Context.MODE_PRIVATE);

            this.adContainer = findViewById(R.id.adView);
            analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            levelGrid = findViewById(R.id.grid);
            levels = new ArrayList<>();
            this.adContainer = findViewById(R.id.adView);
            // The banner is created only when ads are not removed and
            // the container exists and is not gone; otherwise adView stays null.
            if (!WordSearchApp.isAdRemoved() && this.adContainer != null && this.adContainer.getVisibility() != View.GONE) {
                // This is the only place the banner is created, so every later use of adView
                // checks for null.
                this.adView = new AdView(this);
                this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                this.adView.setAdSize(
                        AdSize.BANNER);
                this.adView.setBackgroundColor(Color.parseColor("#000000"));
                this.adContainer.addView(this.adView);
                AdRequest.Builder builder = new AdRequest.Builder();
                this.adView.loadAd(new AdRequest(builder));
                this.adView.setAdListener(new LevelBannerAdListener());
            }

            // Created once per activity instance; the help dialog and purchaseListener rely on it
            // being non-null.
            if (gamesClient == null) {
                gamesClient = new PlayGamesHelper(this);
            }

            // Sign-in success and failure are both ignored on this screen.
            gamesClient.setListener(new NoOpSignInCallback());

            // purchaseListener is a field initializer, so it already holds its listener when
            // onCreate runs.
            PurchasesUpdatedListener listener = this.purchaseListener;
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            billingClient = listener != null ? new BillingClient(
                    true, this, listener) : new BillingClient(true, this);

            // Set up the billing client..
            billingClient.startConnection(
                    new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            // Response code 0 is the billing library's OK result; any other setup
                            // result leaves billingReady false.
                            if (billingResult.responseCode == 0) {
                                List<String> skuList = new ArrayList<>();
                                skuList.add(noAdsSku);
                                SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder();
                                // Only the no-ads SKU is requested, as a one-time "inapp" product.
                                builder.skusList = new ArrayList<>(skuList);
                                builder.skuType = "inapp";
                                billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                                    @Override
                                    public final void onSkuDetailsResponse(ArrayList list) {
                                        if (list != null) {
                                            // An empty but non-null list still sets billingReady,
                                            // which is why the no-ads button also checks the list
                                            // size.
                                            billingReady = true;
                                            skuDetails = list;
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                        }
                    });
            // Databases holding 140 or 241 levels get the newer levels added.
            try {
                // Stays 0 when the count query returns no row, and a 0 count skips both inserts.
                int totalLevels = 0;
                PuzzleStore tempDatabase = new PuzzleStore(getApplicationContext());
                tempDatabase.createHelper();
                tempDatabase.openDatabase();

                try {
                    Cursor cursor = ((SQLiteDatabase) tempDatabase.database)
                            .rawQuery("SELECT count(*) as t_count from  puzzle_levels", null);
                    if (cursor.moveToFirst()) {
                        // The count is read as a string and parsed; a non-numeric value throws and
                        // reaches the outer catch.
                        totalLevels = Integer.parseInt(cursor.getString(0));
                    }
                    cursor.close();

                } catch (SQLException mSQLException) {
                    throw mSQLException;
                }


                if (totalLevels != 0) {
                    // Counts other than exactly 140 or 241 leave the database as it is; for
                    // example, 200 rows get no insert.
                    if (totalLevels == 140) {
                        boolean result = tempDatabase.insertInitialLevels();
                        // is false?
                        if (!result) {
                            // show toast notification.
                            Toast.makeText(this, "Unable to Add New Levels.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (totalLevels == 241) {
                        boolean result = tempDatabase.insertRemainingLevels();
                        // is false?
                        if (!result) {
                            // show toast notification.
                            Toast.makeText(this, "Unable to Add New Levels.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Reached only when no step above threw.
                tempDatabase.closeHelper();

            } catch (Exception e) {
                // Any failure in the top-up, including the rethrown SQLException, ends here with a
                // toast, and onCreate goes on to load the levels.
                Toast.makeText(this, "Something Went Wrong While Making Levels.", Toast.LENGTH_SHORT).show();
            }

            // Started after the top-up, which runs synchronously on the main thread, so the task
            // reads the table after any inserted rows.
            LevelLoadTask loadTask = new LevelLoadTask();
            loadTask.execute(new String[0]);
            levelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    LevelActivity activity = LevelActivity.this;
                    // Position i indexes levels directly, which holds because the adapter was
                    // built from this same list.
                    LevelItem levelItem = activity.levels.get(i);
                    // Only the exact string "0" locks a level; any other value opens it.
                    if (levelItem.unlocked.equals("0")) {
                        Toast.makeText(activity, "Level is locked", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // id, diagonal and levelNo must hold integer strings. Any non-zero diagonal
                    // counts as true.
                    int level = Integer.parseInt(levelItem.id);
                    boolean isDiagonal = Integer.parseInt(levelItem.diagonal) != 0;

                    int levelNo = Integer.parseInt(levelItem.levelNo);

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(level));
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                    // The event records the level id, while the game screen receives levelNo.
                    LevelActivity.analytics.logEvent(bundle, "LEVEL_CLICK");

                    Intent intent = new Intent(activity, GameActivity.class);
                    // GameActivity reads the board from levelNo, not from the row id.
                    intent.putExtra("BoardId", levelNo);
                    intent.putExtra("is_diagonal", isDiagonal);
                    intent.putExtra("is_level", true);
                    activity.startActivity(intent);
                }
            });
            shareButton = findViewById(R.id.share);
            rateButton = findViewById(R.id.rateBtn);
            settingButton = findViewById(R.id.setting);
            noAdsButton = findViewById(R.id.noads);
            helpButton = findViewById(R.id.helpBtn);

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = LevelActivity.this;
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nI have found one amazing Peg Solitaire game with unique features. Try this " + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        // Any failure while building or starting the share chooser is swallowed,
                        // so the tap does nothing.
                        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } catch (Exception e) {
                    }
                }
            });
            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = LevelActivity.this;
                    // The store page is found by this app's package name.
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            });

            settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LevelActivity activity = LevelActivity.this;

                    // The settings dialog is rebuilt on every tap, so the highlights and texts
                    // reflect the current preferences.
                    final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
                    dialog.setContentView(R.layout.setting);
                    ImageView closeButton = dialog.findViewById(R.id.close);
                    ImageView soundButton = dialog.findViewById(R.id.sound);
                    ImageView blueButton = dialog.findViewById(R.id.ic_pebble_blue);
                    ImageView greenButton = dialog.findViewById(R.id.ic_pebble_green);
                    ImageView magentaButton = dialog.findViewById(R.id.ic_pebble_magenta);
                    ImageView redButton = dialog.findViewById(R.id.ic_pebble_red);


                    TextView changeLanguageText = dialog.findViewById(R.id.changelanguage);
                    TextView selectLanguageText = dialog.findViewById(R.id.selectlanguage);
                    TextView settingText = dialog.findViewById(R.id.setting);
                    TextView musicText = dialog.findViewById(R.id.music_t);
                    TextView changeBallText = dialog.findViewById(R.id.chnge_ball_t);
                    // The labels are taken from a context set to the saved language, with "en" as
                    // the default, so they follow the chosen language rather than the activity's
                    // own resources.
                    Context languageAwareContext = LocaleHelper.setLocale(activity, LocaleHelper.getLanguage(activity, "en"));
                    Resources r = languageAwareContext.getResources();
                    selectLanguageText.setText(r.getString(R.string.language));
                    changeLanguageText.setText(r.getString(R.string.cl));
                    settingText.setText(r.getString(R.string.settings));
                    musicText.setText(r.getString(R.string.sound));
                    changeBallText.setText(r.getString(R.string.marble_choice));

                    boolean isPlaySound = activity.preferences.getBoolean("sound", true);
                    soundButton.setImageResource(isPlaySound ? R.drawable.sound_on : R.drawable.sound_off);
                    // With cancelling off, the back key does not dismiss the dialog; closeButton's
                    // listener is given the dialog to close it.
                    dialog.setCancelable(false);
                    dialog.show();
                    closeButton.setOnClickListener(new CloseDialogListener(dialog));
                    selectLanguageText.setOnClickListener(
                            new LanguageDialogListener(activity,
                                    changeLanguageText, selectLanguageText,
                                    settingText, musicText,
                                    changeBallText));
                    // The sound icon was set from the "sound" preference just above, with true as
                    // the default.
                    soundButton.setOnClickListener(new SoundToggleListener(activity, soundButton));
                    int selectedPebble = activity.preferences.getInt("pebble", 0);
                    // The stored pebble value picks the highlighted button: 0 blue, 1 green, 2
                    // magenta, 3 red; any other value, for example 7, highlights blue.
                    if (selectedPebble == 0) {
                        blueButton.setBackgroundResource(R.drawable.bg_button_sellected);
                    } else if (selectedPebble == 1) {
                        greenButton.setBackgroundResource(R.drawable.bg_button_sellected);
                    } else if (selectedPebble == 2) {
                        magentaButton.setBackgroundResource(R.drawable.bg_button_sellected);
                    } else if (selectedPebble == 3) {
                        redButton.setBackgroundResource(R.drawable.bg_button_sellected);
                    } else {
                        blueButton.setBackgroundResource(R.drawable.bg_button_sellected);
                    }


                    //pebble choice click listeners
                    blueButton.setOnClickListener(new PebbleChoice0Listener(activity, blueButton, greenButton, magentaButton, redButton));
                    greenButton.setOnClickListener(new PebbleChoice1Listener(activity, greenButton, blueButton, magentaButton, redButton));
                    magentaButton.setOnClickListener(new PebbleChoice2Listener(activity, magentaButton, greenButton, blueButton, redButton));
                    redButton.setOnClickListener(new PebbleChoice3Listener(activity, redButton, greenButton, magentaButton, blueButton));
                }
            });

            noAdsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("WrongConstant")
                public void onClick(View v) {
                    LevelActivity activity = LevelActivity.this;
                    Toast toast;
                    if (WordSearchApp.isAdRemoved()) {
                        toast = Toast.makeText(activity.getApplicationContext(), "Purchase Already Done !", Toast.LENGTH_SHORT);
                    } else if (!activity.billingReady || activity.skuDetails.size() <= 0) {
                        toast = Toast.makeText(activity, "Billing Not Initialized", Toast.LENGTH_SHORT);
                    } else {
                        BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
                        ArrayList arrayList = new ArrayList();
                        // Only the first details entry is used; one SKU was queried.
                        arrayList.add(activity.skuDetails.get(0));
                        builder.skuDetailsList = arrayList;
                        BillingFlowParams build = builder.build();
                        activity.billingClient.launchBillingFlow(activity, build);
                        // The return skips toast.show, since no toast is made on this path.
                        return;
                    }
                    toast.show();
                }
            });

            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LevelActivity activity = LevelActivity.this;
                    // The banner is paused and hidden while the help dialog is open.
                    if (activity.adView != null) {
                        activity.adView.pause();
                        // Only onResume in this class sets it back to visible.
                        activity.adView.setVisibility(View.GONE);
                    }
                    Context languageAwareContext = LocaleHelper.setLocale(activity, LocaleHelper.getLanguage(activity, "en"));
                    Resources r = languageAwareContext.getResources();
                    final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
                    dialog.setContentView(R.layout.leaderboard);
                    RelativeLayout leaderboard = dialog.findViewById(R.id.l);
                    RelativeLayout achievement = dialog.findViewById(R.id.a);
                    CardView sign = dialog.findViewById(R.id.s);
                    TextView leaderBoardText = dialog.findViewById(R.id.leaderboardtext);
                    TextView achievementText = dialog.findViewById(R.id.achievementtext);
                    TextView signText = dialog.findViewById(R.id.signtext);
                    ImageView signImage = dialog.findViewById(R.id.signimg);
                    // The sign-in row's text and icon are chosen from the sign-in state when the
                    // dialog opens: signed out shows the sign-in text, signed in shows sign-out.
                    int stringId = R.string.signout;
                    if (!activity.gamesClient.isSignedIn()) {
                        signImage.setImageResource(R.drawable.login_icon);
                        stringId = R.string.signin;
                    } else
                        signImage.setImageResource(R.drawable.logout_icon);
                    signText.setText(r.getString(stringId));
                    leaderBoardText.setText(r.getString(R.string.leaderboard));
                    achievementText.setText(r.getString(R.string.achievement));
                    dialog.setOnDismissListener(new LevelDismissListener(activity));
                    dialog.setCancelable(true);
                    // The dialog can be cancelled, unlike the settings dialog, and the dismiss
                    // listener is attached before it is shown.
                    dialog.show();

                    leaderboard.setOnClickListener(new RankEventClickListener(activity, dialog));
                    achievement.setOnClickListener(new AchievementEventClickListener(activity, dialog));
                    // The sign-in row gets the games helper and the dialog, not the activity.
                    sign.setOnClickListener(new SignInOutClickListener(activity.gamesClient, dialog));
                }
            });
        } catch (Throwable th) {
            // Rethrows the original throwable without wrapping it.
            rethrowUnchecked(th);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is null when ads were removed, the container was missing or gone, or a purchase
        // already destroyed the banner.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
            // This undoes the help button's GONE.
            this.adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as it is and checked
     * exceptions pass without a throws clause; the method never returns, and the RuntimeException
     * return type only lets a caller write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.gamesClient != null) {
            try {
                // Start-up failures of the games helper are printed and do not stop the activity.
                gamesClient.onStart(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raw AsyncTask: onPreExecute runs on the main thread before doInBackground reads the database
     * on a worker thread, and onPostExecute runs back on the main thread. The value returned by
     * doInBackground is not used in onPostExecute, which checks levelsLoaded instead.
     */
    public final class LevelLoadTask extends AsyncTask {
        public String errorMessage = "Oops..! Something went wrong!!";
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            // The adapter is removed before the worker clears and refills levels, so the grid does
            // not show the list while it changes.
            levelGrid.setAdapter(null);
            // The dialog is dismissed in onPostExecute whatever the load result.
            progressDialog = ProgressDialog.show(LevelActivity.this, "ProgressDialog", "Wait for seconds");
        }

        @Override
        public final Object doInBackground(Object[] strArr) {
            LevelActivity activity = LevelActivity.this;
            try {
                Context applicationContext = activity.getApplicationContext();

                PuzzleStore myWorkDBHelper = new PuzzleStore(applicationContext);
                myWorkDBHelper.createHelper();
                myWorkDBHelper.openDatabase();

                Cursor cursor;
                try {
                    // Columns are read by position: 0, 1, 2 and 4 build a LevelItem, column 1 is
                    // also read as an int, and column 3 is not used.
                    cursor = ((SQLiteDatabase) myWorkDBHelper.database).rawQuery("SELECT * FROM puzzle_levels", null);
                } catch (SQLException mSQLException) {
                    throw mSQLException;
                }

                // Clearing first keeps a second run of the task from adding the rows twice.
                activity.levels.clear();
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            activity.levels.add(new LevelItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(4)));
                            // The last matching row in cursor order wins; if rows 1 to 15 have "1"
                            // in column 4, currentLevel ends as column 1 of row 15.
                            if (cursor.getString(4).equals("1")) {
                                activity.currentLevel = cursor.getInt(1);
                            }
                        } catch (Exception e2) {
                            // A row that fails is printed and skipped, and the loop goes on with
                            // the next row.
                            e2.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                    // Reached only after at least one row, even if every row failed and levels is
                    // empty.
                    this.errorMessage = "";
                    activity.levelsLoaded = true;
                } else {
                    this.errorMessage = "No Data found!";
                    activity.levelsLoaded = false;
                }
                cursor.close();
                myWorkDBHelper.closeHelper();
            } catch (Exception exception) {
                exception.printStackTrace();
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                // The full stack trace text becomes the task's result.
                this.errorMessage = stringWriter.toString();
                activity.levelsLoaded = false;
            }
            return this.errorMessage;
        }

        @Override
        public final void onPostExecute(Object o) {
            // Dismissed first, on both success and failure.
            this.progressDialog.dismiss();
            LevelActivity activity = LevelActivity.this;
            if (activity.levelsLoaded) {
                try {
                    LevelAdapter customAdapter = new LevelAdapter(activity, activity.levels);
                    activity.levelGrid.setAdapter(customAdapter);
                    int i = activity.currentLevel;
                    // Scrolls only past the first 12 levels; for example, currentLevel 20 selects
                    // position 12, and 12 or below leaves the grid at the top.
                    if (i > 12) {
                        activity.levelGrid.setSelection(i - 8);
                    }
                } catch (Exception e) {
                }
            }
        }

        @Override
        public final void onProgressUpdate(Object[] objArr) {
        }
    }

    // region Billing

    /**
     * Receives purchase updates from the billing client, removes the ads
     * for the no-ads product and consumes each purchase.
     */

    public final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            // Response code 0 is the billing OK result; other results and a null list are ignored.
            if (result.responseCode == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "No_ads");
                    // Logged once per purchase before the SKU check, so any purchased product logs
                    // this event.
                    LevelActivity.analytics.logEvent(bundle, "No_Ads_Success");
                    for (String skuOfThisPurchase : purchase.getSkus()) {
                        if (skuOfThisPurchase.equals(noAdsSku)) {
                            // The OneSignal tag marks the user as premium.
                            OneSignal.sendTag("user_type", "premium");
                            WordSearchApp.removeAds();
                            if (adView != null) {
                                adView.destroy();
                                // After destroy the view is hidden and the field set to null, so
                                // onPause, onResume and onDestroy skip it.
                                LevelActivity.this.adView.setVisibility(View.GONE);
                                adView = null;
                            }
                            // The achievement request is sent only while the games API client is
                            // connected.
                            if (gamesClient.getApiClient().isConnected()) {
                                UtilityFactory.sendStringRequest(gamesClient.getApiClient(), getString(R.string.achievement_i_am_rich));
                            }
                        }
                    }
                    // Every purchase in a successful update is consumed, whether or not it matched
                    // the no-ads SKU; the consume result is not checked.
                    ConsumeParams.Builder builder = new ConsumeParams.Builder();
                    builder.purchaseToken = purchase.getPurchaseToken();
                    ConsumeParams build = builder.build();
                    billingClient.consumeAsync(build, (billingResult, token) -> {
                    });
                }
            }
        }
    };
}
