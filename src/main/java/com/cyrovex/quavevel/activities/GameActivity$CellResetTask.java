package com.cyrovex.quavevel.activities;

/**
 * Sleeps for animationDuration, so it must run off the UI thread. Only the image swap in
 * PebbleClearRunnable is handed back to the UI thread.
 */
public final class GameActivity$CellResetTask implements Runnable {

    public final int columnIndex;
    public final GameActivity gameActivity;
    public final int rowIndex;

    public GameActivity$CellResetTask(GameActivity activity, int rowIndex, int columnIndex) {
        this.gameActivity = activity;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    // Waits for the cell animation to end, then clears it and resets the cell on the UI thread.
    @Override
    public final void run() {
        int column = this.columnIndex;
        int row = this.rowIndex;
        GameActivity activity = this.gameActivity;
        try {
            // An interrupt only cuts the wait short; the cell is still cleared.
            Thread.sleep(activity.animationDuration);
        } catch (InterruptedException e) {
        }
        try {
            activity.boardCells[row][column].clearAnimation();
            activity.boardCells[row][column].invalidate();
        } catch (Exception e) {
        }
        try {
            activity.runOnUiThread(new GameActivity$CellResetTask$PebbleClearRunnable(this));
        } catch (Exception e) {
        }
        // Reached even when clearing or posting failed, because every failure above is swallowed.
        activity.isInBackground = false;
    }
}
