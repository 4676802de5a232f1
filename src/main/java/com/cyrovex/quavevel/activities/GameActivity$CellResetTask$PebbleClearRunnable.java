package com.cyrovex.quavevel.activities;

import com.cyrovex.quavevel.R;

/**
 * Posted to the UI thread by CellResetTask after its delay. It shows the empty pebble in the hole,
 * then redraws the board and the pebble layer.
 */
public final class GameActivity$CellResetTask$PebbleClearRunnable implements Runnable {

    public final GameActivity$CellResetTask cellResetTask;

    public GameActivity$CellResetTask$PebbleClearRunnable(GameActivity$CellResetTask task) {
        this.cellResetTask = task;
    }

    @Override
    public final void run() {
        GameActivity$CellResetTask task = this.cellResetTask;
        int rowIndex = task.rowIndex;
        int columnIndex = task.columnIndex;
        task.gameActivity.holeImages[rowIndex][columnIndex].setImageResource(R.drawable.ic_empty_pebble);
        task.gameActivity.refreshBoard();
        task.gameActivity.boardLayout.invalidate();
        task.gameActivity.pebbleBoard.invalidate();
    }
}
