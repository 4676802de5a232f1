/*
 * Drives the peg-jumping game screen through Robolectric and checks the outcomes on the board
 * array, counters, dialogs, preferences and the PegLevels database. Each test opens the screen
 * with the same intent extras the app uses, taps cells found by resource name, and idles the
 * paused main looper so posted work and the game clock run. Moves are played as pairs of taps: one
 * on the source cell and one on the target. Elapsed time is simulated by advancing the looper
 * clock. The controller of the latest opened screen is kept in a field so tests can pause, resume
 * or recreate it.
 */
package com.cyrovex.quavevel.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovex.quavevel.GetterSetter.MovePoint;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import app.quavevel.data.SolutionCodec;

import app.board.BoardType;
import app.quavevel.data.SolutionParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced by every open call, so pause, resume and recreate act on the screen opened most
     * recently.
     */
    private ActivityController<GameActivity> c;

    @Before
    public void setUp() {
        assertTrue(app instanceof WordSearchApp);
        // Every data source gets empty media info, so the sound players the screen creates can be
        // prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Opens the game as MainActivity.launchBoard (level false) or LevelActivity (level true) does. */
    private GameActivity open(int boardId, boolean diagonal, boolean level) {
        Intent intent = new Intent(app, GameActivity.class).putExtra("BoardId", boardId)
                .putExtra("is_diagonal", diagonal).putExtra("is_level", level);
        // setup runs create, start and resume before the looper is idled, so the board and views
        // are ready when the screen is returned.
        c = Robolectric.buildActivity(GameActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    private static ImageView cell(GameActivity a, int r, int c) {
        // Cell ids are looked up by name from row and column digits, e.g. row 1, column 3 gives
        // "idPebble13", which only works for single-digit rows and columns.
        return a.findViewById(a.getResources().getIdentifier("idPebble" + r + c, "id", a.getPackageName()));
    }

    private static Dialog tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Returns the most recently shown dialog, which may be one shown before this tap.
        return ShadowDialog.getLatestDialog();
    }

    private static void jump(GameActivity a, int fr, int fc, int tr, int tc) {
        tap(cell(a, fr, fc));
        tap(cell(a, tr, tc));
    }

    /** Plays the built-in solution the screen loaded, then lets the clock tick once. */
    private static void solve(GameActivity a) {
        // Plays the moves held in solutionMoves.
        solve(a, a.solutionMoves);
    }

    private static void solve(GameActivity a, List<MovePoint> moves) {
        for (MovePoint m : moves) {
            int[][] mv = m.getMove();
            // Rows 0 and 2 of each move are the source and target cells; row 1 is not used here.
            jump(a, mv[0][0], mv[0][1], mv[2][0], mv[2][1]);
        }
        // The one-second tick lets the end-of-game handling run, since the result dialogs in these
        // tests appear only after the clock advances.
        tick(1);
    }

    private static void tick(int seconds) {
        // idleFor moves the looper clock forward and runs every delayed runnable due in that span,
        // including the game clock's updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(GameActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(GameActivity a) {
        // Each call consumes one started intent, so successive calls see later launches; it
        // returns null when nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void press(Dialog d, int button) {
        ((AlertDialog) d).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int[] grid(String rows) {
        return levels.BoardData.grid(rows);
    }

    /** level_score, complete_date and iscompleted of one row of puzzle_levels. */
    private String[] level(int n) {
        // Flag 0 is OPEN_READWRITE; the file is the one the screen itself writes level results to.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("PegLevels").getPath(), null, 0);
        Cursor q = db.rawQuery("SELECT level_score, complete_date, iscompleted FROM puzzle_levels WHERE level_no = ?",
                new String[] {String.valueOf(n)});
        // Assumes the level row exists; a missing level number would make the reads below fail.
        q.moveToFirst();
        String[] row = {q.getString(0), q.getString(1), q.getString(2)};
        db.close();
        return row;
    }

    @Test
    public void opensBoardOrLevelWithLayoutCounterNumberAndMode() {
        GameActivity a = open(35, true, false);
        // A free-play diagonal board loads the same layout that BoardType defines for it.
        assertArrayEquals(BoardType.englishdiagonalBtn.layout, a.board);
        assertEquals(View.VISIBLE, cell(a, 3, 3).getVisibility());
        assertEquals("00/32", text(a, R.id.idTxtMoveValue));
        assertEquals("35", text(a, R.id.levelno));
        assertEquals(a.getString(R.string.orthogonal), text(a, R.id.text));
        a = open(1, false, true);
        assertArrayEquals(BoardType.LEVEL_1.layout, a.board);
        // Cells outside the level's layout are hidden rather than drawn empty.
        assertEquals(View.GONE, cell(a, 0, 7).getVisibility());
        // The counter's second number depends on the board: 32 for the English boards, 3 for level
        // 1.
        assertEquals("00/3", text(a, R.id.idTxtMoveValue));
        assertEquals("1", text(a, R.id.levelno));
        assertEquals(a.getString(R.string.normal), text(a, R.id.text));
    }

    @Test
    public void tapSelectsThenJumpRemovesCountsAndStartsClockWithSound() {
        GameActivity a = open(0, false, false);
        tap(cell(a, 1, 3));
        // The first tap only selects a peg and plays a sound; the board is unchanged until a
        // target is tapped.
        assertArrayEquals(new int[] {1, 3}, a.selectedCell);
        MediaPlayer select = a.mediaPlayer;
        assertTrue(shadowOf(select).isReallyPlaying());
        tap(cell(a, 3, 3));
        // The board is a flat array with 9 columns per row: the source (1,3) at index 12 and the
        // jumped peg (2,3) at index 21 become 0, and the target (3,3) at index 30 becomes 1.
        assertEquals(0, a.board[1 * 9 + 3]);
        assertEquals(0, a.board[2 * 9 + 3]);
        assertEquals(1, a.board[3 * 9 + 3]);
        assertEquals("01/32", text(a, R.id.idTxtMoveValue));
        // Each sound uses a new MediaPlayer, so a different instance shows that the jump played
        // its own sound.
        assertNotSame(select, a.mediaPlayer);
        // The clock starts with the first jump, so 65 seconds later it reads one minute five.
        tick(65);
        assertEquals("00:01:05", text(a, R.id.idTxtTimeValue));
        tap(cell(a, 3, 5));
        tap(cell(a, 1, 3));
        // (3,5) to (1,3) is not a legal jump, so the peg stays put and stays selected.
        assertEquals(1, a.board[3 * 9 + 5]);
        assertArrayEquals(new int[] {3, 5}, a.selectedCell);
        a.prefs.edit().putBoolean("sound", false).commit();
        MediaPlayer last = a.mediaPlayer;
        tap(cell(a, 3, 1));
        // With "sound" off, the tap creates no new player.
        assertSame(last, a.mediaPlayer);
    }

    @Test
    public void undoTakesBackThreeMovesThenAsksRestartResetsAll() {
        GameActivity a = open(0, false, false);
        jump(a, 1, 3, 3, 3);
        jump(a, 2, 1, 2, 3);
        jump(a, 0, 2, 2, 2);
        jump(a, 0, 4, 0, 2);
        tick(70);
        View undo = a.findViewById(R.id.undo);
        // Four jumps were made; three undos bring the counter down from 04 to 01.
        for (int i = 0; i < 3; i++) tap(undo);
        assertEquals("01/32", text(a, R.id.idTxtMoveValue));
        // A fourth undo is not carried out; a dialog opens instead and the counter keeps its
        // value.
        Dialog watch = tap(undo);
        assertTrue(watch.isShowing());
        assertEquals("01/32", text(a, R.id.idTxtMoveValue));
        press(watch, DialogInterface.BUTTON_NEGATIVE);
        Dialog ask = tap(a.findViewById(R.id.restart));
        assertEquals(a.getString(R.string.are_you_sure_to_restart),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(BoardType.STANDARD.layout, a.board);
        assertEquals("00/32", text(a, R.id.idTxtMoveValue));
        // After a restart, the clock stays at zero even as time passes.
        tick(5);
        assertEquals("00:00:00", text(a, R.id.idTxtTimeValue));
        tap(cell(a, 1, 3));
        // Selecting a peg does not restart the clock; only a jump does.
        assertEquals("00:00:00", text(a, R.id.idTxtTimeValue));
    }

    @Test
    public void winOrLossShowsItsDialogAndBoardResultsAreSaved() {
        GameActivity a = open(1, false, true);
        // These two jumps solve level 1.
        jump(a, 1, 3, 1, 1);
        jump(a, 1, 0, 1, 2);
        tick(1);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.completed), ((TextView) done.findViewById(R.id.cl_text)).getText().toString());
        for (int id : new int[] {R.id.home, R.id.next, R.id.reset}) {
            assertEquals(View.VISIBLE, done.findViewById(id).getVisibility());
        }
        a = open(1, false, true);
        jump(a, 1, 2, 1, 4);
        // A dead-end jump shows the toast at once; the failure dialog waits for the next tick.
        assertEquals(a.getString(R.string.no_move_possible), ShadowToast.getTextOfLatestToast());
        tick(1);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.failed), ((TextView) failed.findViewById(R.id.cl_text)).getText().toString());
        // A failed level hides the next-level button.
        assertEquals(View.GONE, failed.findViewById(R.id.next).getVisibility());
        a = open(556, false, true);
        // The last level has no built-in solution (only levels 1..140 do): a player's own.
        List<MovePoint> own = new SolutionParser(0, SolutionCodec.encode("2,0->2,2//2,2->4,2//4,6->4,4//0,0->0,2//4,3->4,5//"
                + "4,2->4,0//4,0->2,0//0,3->0,1//2,0->0,0//0,5->0,3//0,0->0,2//3,4->3,2//3,6->3,4//1,5->3,5//0,3->0,1//"
                + "0,1->2,1//4,5->2,5//3,1->1,1//2,3->0,3//1,1->1,3//2,4->4,4//2,6->2,4//1,4->3,4//4,4->2,4//0,3->2,3//"
                + "2,4->2,2//2,2->4,2")).parseMoves();
        solve(a, own);
        assertEquals(a.getString(R.string.game_finished),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cl_text)).getText().toString());
        a = open(0, false, false);
        solve(a);
        assertEquals(1, a.prefs.getInt("GAME_COUNT_FOR_BOARD_0", 0));
        // A solved 32-peg board takes 31 jumps, each removing one peg, and 31 is the score stored.
        assertEquals(31, a.prefs.getInt("GAME_SCORE_FOR_BOARD_0", 0));
        // The built-in solution is played with no time passing between moves, so the stored time
        // is under a minute.
        assertTrue(a.prefs.getString("GAME_TIME_FOR_BOARD_0", "").matches("00:00:[0-5][0-9]"));
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.champion), shadowOf(result).getTitle().toString());
        assertEquals(a.getString(R.string.restart), result.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(a.getString(R.string.share), result.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals(a.getString(R.string.next), result.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void nextHomeAndBackOpenTheRightScreenAfterTheInterstitial() {
        GameActivity a = open(1, false, true);
        jump(a, 1, 3, 1, 1);
        jump(a, 1, 0, 1, 2);
        tick(1);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(a.interstitialAd);
        tap(done.findViewById(R.id.next));
        // Pressing next clears the interstitial before the next screen starts.
        assertNull(a.interstitialAd);
        Intent next = next(a);
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("BoardId", 0));
        assertTrue(next.getBooleanExtra("is_level", false));
        tap(done.findViewById(R.id.home));
        assertEquals(LevelActivity.class.getName(), next(a).getComponent().getClassName());
        tap(a.findViewById(R.id.back));
        assertEquals(LevelActivity.class.getName(), next(a).getComponent().getClassName());
        a = open(10, false, false);
        solve(a);
        assertNotNull(a.interstitialAd);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(a.interstitialAd);
        next = next(a);
        assertEquals(11, next.getIntExtra("BoardId", 0));
        // The next board carries its own diagonal flag: board 10 was opened as non-diagonal, yet
        // board 11 starts diagonal.
        assertTrue(next.getBooleanExtra("is_diagonal", false));
        assertFalse(next.getBooleanExtra("is_level", true));
        a.onBackPressed();
        // Back from a free-play board returns to StartActivity, while back from a level returns to
        // LevelActivity.
        assertEquals(StartActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void longPressNamesButtonAndBoardMovesClockSurviveRecreation() {
        GameActivity a = open(0, false, false);
        a.findViewById(R.id.undo).performLongClick();
        assertEquals(a.getString(R.string.undo), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.restart).performLongClick();
        assertEquals(a.getString(R.string.restart), ShadowToast.getTextOfLatestToast());
        jump(a, 1, 3, 3, 3);
        c.pause();
        tick(5);
        c.resume();
        tick(2);
        // The move and the pause, resume and ticks bring up no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        int[] board = a.board.clone();
        c.recreate();
        ShadowLooper.idleMainLooper();
        a = c.get();
        assertArrayEquals(board, a.board);
        assertEquals("01/32", text(a, R.id.idTxtMoveValue));
        // Recreation keeps the board, the move count and the clock value reached.
        assertEquals("00:00:03", text(a, R.id.idTxtTimeValue));
        jump(a, 2, 1, 2, 3);
        // The move count carries on from the restored value.
        assertEquals(2, a.moves);
    }

    @Test
    public void jumpRuleOrthogonalDiagonalOffBoardAndOccupied() {
        GameActivity a = open(0, false, false);
        // Arguments are target row and column, then source row and column; codes 0 to 3 mean the
        // source is above, below, left of or right of the target.
        assertEquals(0, a.getMoveDirection(3, 3, 1, 3));
        assertEquals(1, a.getMoveDirection(3, 3, 5, 3));
        assertEquals(2, a.getMoveDirection(3, 3, 3, 1));
        assertEquals(3, a.getMoveDirection(3, 3, 3, 5));
        // -1 when the target (2,3) already holds a peg.
        assertEquals(-1, a.getMoveDirection(2, 3, 0, 3));
        // -1 when the target (1,1) lies outside the standard cross.
        assertEquals(-1, a.getMoveDirection(1, 1, 3, 1));
        // In this 5x5 grid, pegs sit only at (1,1), (1,3), (3,1) and (3,3), with the centre empty.
        a.board = grid("00000 01010 00000 01010 00000");
        for (boolean diagonal : new boolean[] {false, true}) {
            a.diagonal = diagonal;
            int[][] from = {{0, 4}, {0, 0}, {4, 4}, {4, 0}};
            for (int d = 0; d < 4; d++) {
                // Jumps from the four corners over those pegs give codes 4 to 7 only when diagonal
                // moves are on.
                assertEquals(diagonal ? 4 + d : -1, a.getMoveDirection(2, 2, from[d][0], from[d][1]));
            }
        }
        // -1 because (1,2), between the source and the target, holds no peg.
        assertEquals(-1, a.getMoveDirection(2, 2, 0, 2));
    }

    @Test
    public void onePegLeftWinsNoMoveLeftStopsEvenAcrossTheRowEnd() {
        GameActivity a = open(19, true, false);
        a.board = grid("......... ......... 0.......1 .......1. ......... ......... 110");
        // pebblesLeft is recomputed after swapping in a new board.
        a.pebblesLeft = a.countPebbles();
        // After this jump, (2,8), (3,7) and (6,2) remain. A jump from (3,7) over (2,8) would land
        // at row 1, column 9; as a flat index that is 1*9+9=18, the empty cell (2,0). The stop
        // shows that the search does not wrap across the row end.
        jump(a, 6, 0, 6, 2);
        assertTrue(a.paused);
        assertEquals(a.getString(R.string.no_move_possible), ShadowToast.getTextOfLatestToast());
        a = open(19, true, false);
        a.board = grid("......... .....0... ......1.. .......1. ......... ......... 110");
        a.pebblesLeft = a.countPebbles();
        // Here (3,7) can jump over (2,6) into the empty (1,5), so play continues.
        jump(a, 6, 0, 6, 2);
        assertFalse(a.paused);
        jump(a, 3, 7, 1, 5);
        assertTrue(a.paused);
        // After that jump only (1,5) and (6,2) remain and neither can move.
        assertEquals(2, a.pebblesLeft);
        a.board = grid("110");
        a.paused = false;
        a.pebblesLeft = 2;
        // A single-row board where the last jump leaves one peg; the game stops as a win.
        jump(a, 0, 0, 0, 2);
        assertTrue(a.paused);
        assertEquals(1, a.pebblesLeft);
    }

    @Test
    public void undoRestoresOrthogonalAndDiagonalJumps() {
        GameActivity a = open(35, true, false);
        jump(a, 1, 3, 3, 3);
        jump(a, 3, 5, 1, 3);
        jump(a, 4, 4, 2, 4);
        // The second jump, from (3,5) over (2,4) to (1,3), is diagonal.
        assertEquals(3, a.playedMoves.size());
        for (int i = 0; i < 3; i++) tap(a.findViewById(R.id.undo));
        assertArrayEquals(BoardType.englishdiagonalBtn.layout, a.board);
        assertTrue(a.playedMoves.isEmpty());
        assertEquals(32, a.pebblesLeft);
        assertEquals("00/32", text(a, R.id.idTxtMoveValue));
    }

    @Test
    public void levelWinSavesScoreAndDateAndUnlocksNext() {
        GameActivity a = open(1, false, true);
        jump(a, 1, 3, 1, 1);
        jump(a, 1, 0, 1, 2);
        tick(1);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Two jumps solved level 1; its row stores score 2, today's date and completed 1.
        assertArrayEquals(new String[] {"2", today, "1"}, level(1));
        // Level 2's completed column is set to 1 to unlock it; level 3 stays 0.
        assertEquals("1", level(2)[2]);
        assertEquals("0", level(3)[2]);
    }
}
