package games.api;

import com.google.android.gms.games.leaderboard.Leaderboards;

import games.service.UtilityFactory;

/** The Play Games APIs the screens call: achievements and leaderboards. */
public final class PlayGamesServices {
  public static final UtilityFactory achievements = new UtilityFactory();
  public static final Leaderboards leaderboards = new Leaderboards();
}
