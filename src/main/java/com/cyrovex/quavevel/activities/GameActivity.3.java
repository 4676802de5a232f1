package com.cyrovex.quavevel.activities;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.billingclient.api.SkuDetails;
import com.cyrovex.quavevel.GetterSetter.MovePoint;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.google.android.gms.internal.ads.z20;
import com.google.android.gms.internal.ads.zl;

import e9.s_2;
import e9.y_2;
import e9.z_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import api.ApiClient;
import api.ApiService;

import board.BoardMove;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quavevel.data.LocaleHelper;

import u8.e_2;

import app.quavevel.data.PuzzleStore;
import app.ui.listeners.RemoveSolvedLevelCallback;

public class GameActivity extends Activity implements View.OnClickListener {

    // Constants for theme IDs
    private static final int THEME_ONE = 1;
    private static final int THEME_TWO = 2;
    private static final int THEME_THREE = 3;
    private static final int THEME_FOUR = 4;
    private static final int THEME_FIVE = 5;
    private static final int THEME_SIX = 6;
    private static final int THEME_SEVEN = 7;
    private static final int THEME_EIGHT = 8;
    private static final int THEME_NINE = 9;
    private static final String productID = "quavevel.theme";
    // Board helper fields
    public final int rows;
    public final int columns;
    public final int[] selectedCell;
    public final ArrayList moveHistory;
    // Assets and interaction state
    public Resources appResources;
    public int moveCount;
    public ProgressDialog progressDialog;
    public List<SkuDetails> skuDetailsList;
    public Stack<BoardMove> moveHistory2;
    public Dialog themeDialog;
    public boolean levelMode;
    // Timer tracking
    public int hours;
    public int minutes;
    public int seconds;
    // Resource references for board painting
    public int hintRes;
    public int emptyCellRes;
    public ImageView[][] boardCells;
    public boolean hasSolutionUnlocked;
    public int pendingTheme;
    public int levelNumber = 0;

    // Theme preview popup with the theme's price and a purchase button
    public final void showThemePreview(int theme) {
        themeDialog = new Dialog(this, R.style.CustomDialog2);
        themeDialog.setContentView(R.layout.preview_theme);
        ImageView closeButton = (ImageView) themeDialog.findViewById(R.id.close);
        ImageView previewArt = (ImageView) themeDialog.findViewById(R.id.theme_preview);
        TextView priceView = (TextView) themeDialog.findViewById(R.id.purchase);
        // Records which theme is previewed. The purchase button always uses the single productID,
        // whatever the theme.
        pendingTheme = theme;
        // A theme outside 1..9 leaves the layout's default preview image.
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
        // If no SKU matches productID, the price view keeps its layout text.
        Iterator<SkuDetails> priceIterator = skuDetailsList.iterator();
        String priceText = "";

        while (priceIterator.hasNext()) {
            SkuDetails details = priceIterator.next();
            if (details.a().equals(productID)) {
                priceText = details.b.optString("price");
                priceView.setText(priceText.toString());
                break;
            }
        }
        // Only the call's side effects matter here. The returned Resources are discarded.
        LocaleHelper.setLocale(this, LocaleHelper.getPersistedLanguage(this, "en")).getResources();
        themeDialog.setCancelable(true);
        // Showing a dialog on a finishing activity, or one whose window token is gone, throws
        // BadTokenException. It is skipped or swallowed here, and the listeners below are still
        // attached.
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
                GameActivity.launchPurchase(GameActivity.this, "quavevel.theme");
            }
        });
    }

    // Encodes the recorded moves, stores them and, for a level listed as unsolved, sends them to the server
    public final void submitSolution() {
        // Runs only when the solution is not already unlocked and at least one move was recorded,
        // so the trace is never empty here.
        if (!hasSolutionUnlocked && !moveHistory2.isEmpty()) {
            StringBuilder trace = new StringBuilder();
            for (int i = 0; i < moveHistory2.size(); i++) {
                // Each cell index is split into row and column as "r,c->r,c//" per move. On a 7x7
                // board, index 23 gives "3,2".
                trace.append(moveHistory2.get(i).from / rows).append(",")
                        .append(moveHistory2.get(i).from % columns).append("->")
                        .append(moveHistory2.get(i).to / rows).append(",")
                        .append(moveHistory2.get(i).to % columns).append("//");
            }

            if (trace.length() > 0) {
                String encryptedSolution = "";
                try {
                    // Drops the trailing "//" left by the last move, so "3,1->3,3//" becomes
                    // "3,1->3,3".
                    encryptedSolution = zl.g(trace.substring(0, trace.length() - 2));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // If the encoding call threw, this stays empty and nothing is stored or sent.
                if (encryptedSolution.length() > 0) {
                    try {
                        PuzzleStore na = new PuzzleStore(getApplicationContext());
                        na.createHelper();
                        na.openDatabase();
                        // Store failures are swallowed, so the server submission below still goes
                        // ahead.
                        na.saveSolution(levelNumber, encryptedSolution, levelMode);
                        na.closeHelper();
                    } catch (Exception xx) {
                    }

                    // "unsolved_levels" is a comma-separated list. Level-mode entries are plain
                    // level numbers, and adventure entries are "A" plus levelNumber + 1. For
                    // example, adventure levelNumber 4 matches "A5".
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
                        JSONObject message = new JSONObject();
                        JSONArray solutionArray = new JSONArray();
                        JSONObject solutionBlock = new JSONObject();
                        try {
                            solutionBlock.put("solution_for", mode);
                            if (levelMode){
                                solutionBlock.put("level_no", level);
                            } else {
                                // Adventure levels are sent with the same +1 numbering used in the
                                // lookup above. Level mode sends levelNumber as is.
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
                        s_2.f.getClass();
                        s_2 media = null;
                        try {
                            media = s_2.a_2.a("application/json; charset=utf-8");
                        } catch (IllegalArgumentException e) {
                            // A type string that fails to parse leaves media null, and the body is
                            // then built without a type.
                            media = null;
                        }
                        String payload = message.toString();
                        z_2.a.getClass();
                        e_2.f(payload, "content");
                        Charset c = a9.a_2.b;
                        // If the parsed type reports no charset, it is parsed again with ";
                        // charset=utf-8" appended. Otherwise its own charset replaces the default
                        // used to encode the payload.
                        if (media != null) {
                            Charset b = media.a(null);
                            if (b == null) {
                                String s = media + "; charset=utf-8";
                                e_2.f(s, "$this$toMediaTypeOrNull");

                                try {
                                    media = s_2.a_2.a(s);
                                } catch (IllegalArgumentException e) {
                                    media = null;
                                }
                            } else {
                                c = b;
                            }
                        }

                        byte[] bytes = payload.getBytes(c);
                        e_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                        int length = bytes.length;
                        y_2 finalRequestBody = z_2.a_2.a(bytes, media, 0, length);

                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage(appResources.getString(R.string.gettingsolution));
                        // The user cannot dismiss this dialog while the request is running.
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                             // The callback gets levelNumber, not the +1 adventure number that was
                             // sent.
                             RemoveSolvedLevelCallback callback = new RemoveSolvedLevelCallback(this, level);
                             ((ApiService) ApiClient.getInstance(this).getService()).submitSolutions(finalRequestBody).l(callback);
                  }
                }
            }
        }

    }

    // Shows the next recorded move as a hint and enables only its two cells
    public final void replayMove() {
        // The loop only finds the entry at moveCount. Once moveCount reaches the end of
        // moveHistory, nothing happens.
        for (int i = 0; i < moveHistory.size(); i++) {
            if (i == moveCount) {
                // Every cell is disabled so that only the hinted move's two cells can be tapped.
                for (int j = 0; j < rows; j++) {
                    for (int k = 0; k < columns; k++) {
                        boardCells[j][k].setEnabled(false);
                    }
                }

                // move[0] is the source cell and move[2] the destination. move[1] is not used
                // here.
                int[][] move = ((MovePoint) moveHistory.get(i)).getMove();

                selectedCell[0] = move[0][0];
                selectedCell[1] = move[0][1];
                boardCells[move[0][0]][move[0][1]].setEnabled(true);

                boardCells[move[2][0]][move[2][1]].setEnabled(true);

                // The source is drawn as empty and the destination with the hint image.
                boardCells[move[0][0]][move[0][1]].setImageResource(emptyCellRes);
                int[] selectedCoords = move[2];
                int selRow = selectedCoords[0];
                int selCol = selectedCoords[1];
                boardCells[selRow][selCol].setImageResource(hintRes);
                // Advances so that the next call shows the following move.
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

        int level_id = levelNumber+1;

            // Looks up the row for the next level number.
            String qry = "SELECT * FROM puzzle_levels where level_no =" + level_id;
            Cursor myResult;

            SQLiteDatabase dbz = (SQLiteDatabase) pt.database;
            try {
                myResult = dbz.rawQuery(qry, null);
            } catch (SQLException mSQLException) {
                throw mSQLException;
            }
            // If no row exists for the next level, nothing is launched.
            if (myResult.moveToFirst()) {
                // Column 2 is read as the diagonal flag, and any non-zero value means true.
                int diagonalz = myResult.getInt(2);
                pt.closeHelper();

                Intent intent = new Intent(GameActivity.this, GameActivity.class);
                intent.putExtra("BoardId", levelNumber+1);
                intent.putExtra("is_diagonal", diagonalz != 0);
                intent.putExtra("is_level", true);
                // The activity relaunches itself with the next level's extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
    }

    // Formats the elapsed time as hh:mm:ss
    public final String formatTime() {

        // Each part is zero-padded to two digits. For example, 1 h 5 min 30 s gives "01:05:30".
        // Values of 100 or more keep all their digits, and nothing is clamped.
        String Time = "";

        if(hours == 0){
            Time = "00";
        } else if (hours<10){
            Time = "0" + hours;
        } else {
            Time = String.valueOf(hours);
        }

        StringBuilder builder;
        if(minutes == 0){
            builder = z20.b(Time, ":00");
        } else if (minutes<10){
            builder = z20.b(Time, ":0");
            builder.append(minutes);
        } else {
            builder = z20.b(Time, ":");
            builder.append(String.valueOf(minutes));
        }
        Time = builder.toString();

        if(seconds == 0){
            builder = z20.b(Time, ":00");
        } else if (seconds<10){
            builder = z20.b(Time, ":0");
            builder.append(seconds);
        } else {
            builder = z20.b(Time, ":");
            builder.append(String.valueOf(seconds));
        }

        return builder.toString();
    }

}
