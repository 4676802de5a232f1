package app.ui.listeners;

import android.os.Bundle;
import android.widget.Toast;

import com.cyrovex.quavevel.GetterSetter.ServerSolutionResponse;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;
import com.cyrovex.quavevel.activities.GameActivity;

import app.quavevel.data.PuzzleStore;
import app.quavevel.data.SolutionParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply to a solution request for the level shown in the given GameActivity.
 */
public final class SolutionFetchCallback implements Callback<ServerSolutionResponse> {
    public final GameActivity activity;

    public SolutionFetchCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ServerSolutionResponse> call, Response<ServerSolutionResponse> response) {
        // The dialog is dismissed before any check, so it closes on every path, including a
        // missing body.
        activity.progressDialog.dismiss();

        // 1. Handle Server Response (Success or Failure)
        ServerSolutionResponse serverResult = response.body();
        if (serverResult == null) {
            // A null body returns with no toast, so the player gets no feedback.
            return;
        }

        int code = serverResult.getCode();
        boolean isSolutionFound = serverResult.getSolution() != null && !serverResult.getSolution().isEmpty();

        if (code == 200) {
            // A 200 reply with a null or empty solution list does nothing more.
            if (isSolutionFound) {
                // Extract the solution data
                int levelNo = serverResult.getSolution().get(0).getLevelNo();
                // Only the first solution in the list is used; any later entries are ignored.
                String solutionString = serverResult.getSolution().get(0).getMove();

                // 2. Persist the Solution to Database
                PuzzleStore db = new PuzzleStore(activity.getApplicationContext());
                try {
                    // Any exception while saving is swallowed, so a database failure still lets
                    // the solution be parsed and played below; the helper is closed either way.
                    db.createHelper();
                    db.openDatabase();
                    db.saveSolution(activity.levelNumber, solutionString, activity.levelMode);
                } catch (Exception ignored) {
                } finally {
                    db.closeHelper();
                }

                // 3. Parse and Load the Solution
                SolutionParser moveParser = new SolutionParser(levelNo, solutionString);
                // Parsed moves are appended, so entries already in solutionMoves stay ahead of them.
                activity.solutionMoves.addAll(moveParser.parseMoves());

                activity.hasSolutionUnlocked = true;

                Toast.makeText(activity, activity.appResources.getString(R.string.we_found_solution), Toast.LENGTH_SHORT).show();

                // 4. Determine Playback or Purchase Strategy
                if (WordSearchApp.isSolutionPurchased(activity.levelNumber, activity.levelMode)) {
                    // Already purchased; replay immediately
                    if (activity.hasSolutionUnlocked) {
                        activity.isAnimating = true;
                        // The board is reset before replay, so the moves run from the starting
                        // layout.
                        activity.resetGame();
                        activity.replayMove();
                    }
                } else {
                    // Not purchased yet; offer the shop if billing is ready
                    if (activity.skuDetailsLoaded && activity.skuDetailsList.size() > 0) {
                        activity.showShopDialog();
                    } else {
                        Toast.makeText(activity, "Billing Not Initialized", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // Log analytics about missing solution
            if (activity.levelMode) {
                Bundle bundle = new Bundle();
                bundle.putString("item_name", String.valueOf(activity.levelNumber));
                // The event name carries the level number, e.g. level 12 gives
                // "Request_To_solution_12".
                GameActivity.firebaseAnalytics.logEvent(bundle, "Request_To_solution_" + activity.levelNumber);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("item_name", String.valueOf(activity.levelNumber));
                GameActivity.firebaseAnalytics.logEvent(bundle, "Request_To_adventure_solution_" + activity.levelNumber);
            }

            Toast.makeText(activity, activity.appResources.getString(R.string.we_dont_found_solution), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Transport failures show a generic error toast and close the progress dialog.
     */
    @Override
    public final void onFailure(Call<ServerSolutionResponse> call, Throwable t) {
        Toast.makeText(activity, activity.appResources.getString(R.string.some_thing_wrong), Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }
}
