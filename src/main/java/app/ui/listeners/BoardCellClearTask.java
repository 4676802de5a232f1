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
        try {
            // The animation is cleared, the image changed and the board redrawn on the UI thread
            // because this task runs elsewhere and views may only be touched there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.boardCells[row][column].clearAnimation();
                    activity.boardCells[row][column].invalidate();
                    activity.holeImages[row][column].setImageResource(R.drawable.ic_empty_pebble);
                    activity.refreshBoard();
                    activity.boardLayout.invalidate();
                }
            });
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
