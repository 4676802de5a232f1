package app.ui.listeners;

import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.activities.GameActivity;

/**
 * Clears one board cell after the move animation. It blocks its thread for animationDuration, so
 * it must not run on the UI thread.
 */
public final class BoardCellClearTask implements Runnable {
    public final GameActivity activity;
    public final int row;
    public final int column;

    // Waits for the move animation, then shows the hole as empty on the UI thread
    @Override
    public final void run() {
        int column = this.column;
        int row = this.row;
        try {
            // An interrupt ends the wait early and the cell is cleared at once.
            Thread.sleep(activity.animationDuration);
        } catch (InterruptedException ignored) {
        }
        // Errors here, such as a row or column outside boardCells, are ignored and the UI update
        // below still runs.
        try {
            activity.boardCells[row][column].clearAnimation();
            activity.boardCells[row][column].invalidate();
        } catch (Exception ignored) {
        }
        try {
            // Image changes and refreshBoard are posted to the UI thread because this task runs
            // elsewhere.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.holeImages[row][column].setImageResource(R.drawable.ic_empty_pebble);
                    activity.refreshBoard();
                }
            });
            activity.boardLayout.invalidate();
        } catch (Exception ignored) {
        }
    }

    public BoardCellClearTask(GameActivity activity, int row, int column) {
        super();
        this.activity = activity;
        this.row = row;
        this.column = column;
    }
}
