// Stand-in for Play Games' leaderboards API (Leaderboards, reached as Games.Leaderboards): the all
// leaderboards screen intent and score submission, answered by the in-process games service
// stand-in (gamesinternal.GamesService).
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import gamesinternal.GamesService;

public final class Leaderboards {

    /** The leaderboards screen. */
    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return GamesService.leaderboardIntent(client);
    }

    /** Submits a score to a leaderboard. */
    public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        GamesService.submitScore(client, leaderboardId, score);
    }
}
