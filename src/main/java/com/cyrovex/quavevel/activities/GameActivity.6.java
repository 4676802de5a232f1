package com.cyrovex.quavevel.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovex.quavevel.R;

import model.GameState;

import app.quavevel.data.LocaleHelper;

/**
 * Game screen for peg solitaire on a grid of up to 9x9 cells. Pebble and hole views are kept in
 * parallel 2D arrays, with a flat board array holding each cell's state.
 */
public class GameActivity extends Activity implements View.OnClickListener
{

    /**
     * Drawable shown for the selected pebble. It is set from the "pebble" preference in
     * setUpViews.
     */
    public int clickedPebbleDrawable;
    public int hintRes;
    public boolean diagonal;
    public int levelNumber = 0;
    public SharedPreferences prefs;
    public TextView modeText;
    public GameState gameState;

    public RelativeLayout boardLayout;
    public RelativeLayout pebbleBoard;


    public ImageView[][] boardCells;
    public ImageView[][] holeImages;

    public int pebbleDrawable;
    public int emptyPebbleResource;

    public int cellCount;
    public final int rows;
    public final int columns;

    public ImageView imageView;
    public ImageView undoButton;
    public ImageView restartButton;
    public ImageView settingsButton;
    public ImageView themeButton;
    public ImageView helpButton;
    public ImageView solutionButton;

    /**
     * Flat cell states in row-major order with stride rows. 1 is a peg, 0 is an empty hole and -1
     * is outside the board, as read by setUpViews and getMoveDirection.
     */
    public int[] board;

    public ImageView hintButton;

    public final LongClickHandler longClickListener;

    /**
     * Fills in theme drawables, view references, cell sizes and button listeners. findViewById
     * searches the current content view, so the game layout must already be set. boardCells and
     * holeImages must be allocated at least 9x9 beforehand, because every index from [0][0] to
     * [8][8] is written. The loops below run to rows and columns, so neither may exceed 9.
     */
    public final void setUpViews()
    {
        // Java picks the matching case whatever the order, so the leading default applies only to
        // values outside 1 to 14, including the stored default of 0. Those values get the blue
        // pebble. Several themes reuse ic_no_pebble and theme_pebble_hint_1 instead of having
        // their own empty and hint images.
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
        // The clicked image is chosen in a separate switch keyed on the same preference. Values 0,
        // 1, 4 and 5, and anything outside 0 to 14, fall to the red pebble. Themes 2 and 3 use
        // another plain pebble colour as their clicked image. A new theme needs a case in both
        // switches to get its own clicked image.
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

        // Each id encodes its row then its column, so idPebble37 is row 3, column 7. The array
        // index must match the id, or a click and a redraw would land on different cells.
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

        // The hole images use the same row/column id scheme as the pebbles. They sit underneath as
        // a separate grid, sized identically below.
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

        // Integer division truncates, then the left margin of cell [2][2] is taken off so that the
        // margins fit inside the board. Example: boardSize 900 and cellCount 9 give 100; a margin
        // of 4 leaves 96. Every cell is assumed to share that same margin.
        int boardSize = computeBoardSize();
        int cellSize = boardSize / cellCount;
        // cellCount must be non-zero here, or the division above throws.
        cellSize -= ((RelativeLayout.LayoutParams) (boardCells[2][2].getLayoutParams())).leftMargin;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++){
                // The flat board index uses rows as the row stride. It addresses the same cell as
                // boardCells[row][col] only while rows equals columns, as on this 9x9 grid. A
                // value of -1 marks a cell outside the playing area, and such cells keep their
                // click sound. Every other cell has it turned off.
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

        // This pass runs only after every cell is sized and the theme drawables are chosen. It
        // draws the initial state of each cell, with false passed for every cell.
        for (int row = 0; row < rows; row++){
            for (int col = 0; col < columns; col++) {
                updateCell(row,col,false);
            }
        }

        // Strings come from a context wrapped with the language LocaleHelper returns, with "en"
        // passed as the second argument. The mode label therefore uses that language rather than
        // the activity's default resources.
        Resources resources = LocaleHelper.wrapContext(GameActivity.this, LocaleHelper.getLanguage(GameActivity.this, "en")).getResources();

        modeText = (TextView) findViewById(R.id.text);
        ((TextView) findViewById(R.id.levelno)).setText("" + levelNumber);
        hintButton = ((ImageView) findViewById(R.id.orthogonal));
        // The button image and the mode label both follow the diagonal flag, so a change in mode
        // needs both updated.
        if (diagonal) {
            hintButton.setImageResource(R.drawable.diagonal);
            modeText.setText(resources.getString(R.string.orthogonal));
        } else {
            hintButton.setImageResource(R.drawable.orthogonal);
            modeText.setText(resources.getString(R.string.normal));
        }
        undoButton = (ImageView) findViewById(R.id.undo);
        undoButton.setOnClickListener(this);
        undoButton.setSoundEffectsEnabled(false);
        // Undo starts disabled because a freshly set up board has no move to take back.
        undoButton.setEnabled(false);
        // All six buttons share one long-click handler and this activity as their click listener.
        // Click sounds are off so that the default system click sound does not play.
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
     * Returns the direction code for a jump that ends in the hole at [row, col], or -1 when no
     * legal jump links the two cells. Orthogonal codes 0 to 3 are always checked. Diagonal codes 4
     * to 7 are checked only while diagonal is true.
     */
    public final int getMoveDirection(int row, int col, int jumpToRow, int jumpToCol){
        /*Checks if the peg at [jumpToRow, jumpToCol] can jump over an adjacent peg into the empty hole [row, col] by orthogonal or diagonal movement. Else, return -1. direction = 0 is upwards, 1 is down, 2 is left, 3 is right, 4 is up+right, 5 is up+left, 6 is down+right, and 7 is down+left*/
        int direction = -1;
        // A target cell holding anything but 0 returns -1 at once. That covers an occupied hole
        // (1) and a cell outside the board (-1). The jump needs an empty landing cell.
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
        // The end positions of the eight branches never overlap, so at most one branch can match.
        // Example: row=4, col=4, jumpToRow=2, jumpToCol=4 with board[3*9+4] (index 31) equal to 1
        // gives 0. Each branch tests the coordinates before the middle cell, so the middle index
        // is computed only when the two cells are exactly two apart. With both cells in range, the
        // middle cell is in range too.
        return direction;
    }

}
