/*
 * Tests the level-select screen with Robolectric: the grid read from the PegLevels database, item
 * clicks that start GameActivity, share and rate intents, the settings and language dialogs, the
 * help dialog's games sign-in, the banner across the lifecycle, and the no-ads purchase. Setup
 * resets GamesService and makes AsyncTask work run inline, so the level list is loaded by the time
 * an opened screen is returned. The sql helper edits the database between two opens, and the
 * second open reads the edited rows.
 */
package com.cyrovex.quavevel.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.onesignal.OneSignal;

import app.quavevel.data.LocaleHelper;
import data.LevelItem;
import gamesinternal.GamesService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runLevelLoadInline() {
        // GamesService keeps static state that later assertions read, such as unlockedIds, so it
        // is cleared before each test.
        GamesService.reset();
        assertTrue(app instanceof WordSearchApp);
        // Background work of AsyncTask runs on the calling thread, so level loading ends inside
        // setup.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    private static LevelActivity open() {
        LevelActivity a = Robolectric.buildActivity(LevelActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static Dialog click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static Intent next(LevelActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private String in(String language, int id) {
        // Gives the string for a given language, to compare with labels after a language switch.
        return LocaleHelper.wrapContext(app, language).getString(id);
    }

    private void sql(String update, Object... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("PegLevels").getPath(), null, 0);
        db.execSQL(update, args);
        db.close();
    }

    @Test
    public void gridShowsAll556LevelsScrolledNearLastUnlocked() {
        // A fresh database has 556 levels, with only level 1 unlocked.
        ListAdapter grid = open().levelGrid.getAdapter();
        assertEquals(556, grid.getCount());
        for (int i = 0; i < 556; i++) {
            LevelItem level = (LevelItem) grid.getItem(i);
            assertEquals(String.valueOf(i + 1), level.levelNo);
            assertEquals(i == 0 ? "1" : "0", level.unlocked);
        }
        assertEquals(1f, grid.getView(0, null, null).getAlpha(), 0f);
        // Locked levels are drawn translucent, and each shows its number.
        assertTrue(grid.getView(1, null, null).getAlpha() < 1f);
        assertEquals("2", ((TextView) grid.getView(1, null, null)).getText().toString());
        sql("UPDATE puzzle_levels SET iscompleted = 1 WHERE level_no <= ?", 30);
        LevelActivity a = open();
        assertEquals(556, a.levelGrid.getCount());
        // With levels 1 to 30 completed, the screen records level 30 and selects position 22 in
        // the grid.
        assertEquals(30, a.currentLevel);
        assertEquals(22, a.levelGrid.getSelectedItemPosition());
    }

    @Test
    public void unlockedLevelOpensGameLockedLevelDoesNot() {
        // The screen is opened once first so that the database the sql helper edits is already in
        // place.
        open();
        // isdiagonal is set to the comparison level_no = 3, so only level 3 becomes 1 while levels
        // 1 and 2 become 0; levels 1 to 3 are marked completed.
        sql("UPDATE puzzle_levels SET iscompleted = 1, isdiagonal = level_no = ? WHERE level_no <= ?", 3, 3);
        LevelActivity a = open();
        // Position 2 is level 3, so it starts board 3 with the diagonal and level flags set.
        a.levelGrid.performItemClick(null, 2, 2);
        Intent game = next(a);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(3, game.getIntExtra("BoardId", 0));
        assertTrue(game.getBooleanExtra("is_diagonal", false));
        assertTrue(game.getBooleanExtra("is_level", false));
        a.levelGrid.performItemClick(null, 0, 0);
        assertFalse(next(a).getBooleanExtra("is_diagonal", true));
        a.levelGrid.performItemClick(null, 3, 3);
        // Position 3 is level 4, which is still locked, so nothing starts and a toast appears.
        assertNull(next(a));
        assertEquals("Level is locked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndRate() {
        LevelActivity a = open();
        a.shareButton.performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent send = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.cyrovex.quavevel"));
        a.rateButton.performClick();
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.cyrovex.quavevel"), next(a).getData());
    }

    @Test
    public void settingsDialogSoundMarbleAndLanguage() {
        LevelActivity a = open();
        Dialog settings = click(a.settingButton);
        click(settings.findViewById(R.id.sound));
        assertFalse(a.preferences.getBoolean("sound", true));
        click(settings.findViewById(R.id.ic_pebble_green));
        assertEquals(1, a.preferences.getInt("pebble", 0));
        Dialog language = click(settings.findViewById(R.id.selectlanguage));
        click(language.findViewById(R.id.nl));
        assertEquals("nl", LocaleHelper.getLanguage(a));
        // Picking a language closes the language dialog and relabels the settings dialog that is
        // still open.
        assertFalse(language.isShowing());
        assertEquals(in("nl", R.string.sound), ((TextView) settings.findViewById(R.id.music_t)).getText().toString());
        click(settings.findViewById(R.id.close));
        assertFalse(settings.isShowing());
    }

    @Test
    public void helpDialogSignsInThenOpensScreens() {
        LevelActivity a = open();
        Dialog help = click(a.helpButton);
        assertEquals(View.GONE, a.adView.getVisibility());
        // While the help dialog is shown the banner is hidden. The first tap on l signs in and
        // brings the banner back instead of opening the leaderboards.
        click(help.findViewById(R.id.l));
        assertTrue(a.gamesClient.isSignedIn());
        assertEquals(View.VISIBLE, a.adView.getVisibility());
        click(click(a.helpButton).findViewById(R.id.l));
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", next(a).getAction());
        click(click(a.helpButton).findViewById(R.id.a));
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", next(a).getAction());
    }

    @Test
    public void bannerFollowsLifecycle() {
        ActivityController<LevelActivity> c = Robolectric.buildActivity(LevelActivity.class).setup();
        LevelActivity a = c.get();
        // The banner is the first child of its container.
        assertSame(a.adView, a.adContainer.getChildAt(0));
        a.adView.setVisibility(View.GONE);
        // Pause then resume makes a hidden banner visible again.
        c.pause().resume();
        assertEquals(View.VISIBLE, a.adView.getVisibility());
    }

    @Test
    public void noAdsPurchaseOnlyWithAPurchase() {
        LevelActivity a = open();
        a.gamesClient.signIn();
        click(a.noAdsButton);
        // Without a recorded purchase the click leaves ads on.
        assertFalse(WordSearchApp.isAdRemoved());
        View banner = a.adView;
        BillingClient.addTestPurchase(a.noAdsSku);
        click(a.noAdsButton);
        assertTrue(WordSearchApp.isAdRemoved());
        assertNull(a.adView);
        // A completed purchase drops the banner reference and hides the old view, tags the user as
        // premium and unlocks the achievement.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("premium", OneSignal.tags.get("user_type"));
        assertTrue(GamesService.unlockedIds().contains(a.getString(R.string.achievement_i_am_rich)));
        click(a.noAdsButton);
        assertEquals("Purchase Already Done !", ShadowToast.getTextOfLatestToast());
        // Ads stay removed for a screen opened later, which gets no banner.
        assertNull(open().adView);
    }
}
