package signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Play Games sign-in for one screen: holds the games client, signIn() connects it and tells the
 * listener. Signed in means the client is connected. Once the player has signed in, the app's
 * preferences keep that fact, and each screen's onStart signs in again without asking.
 */
public class PlayGamesHelper {
  private static final String SIGNED_IN = "play_games_signed_in";

  private final GoogleApiClient apiClient = new GoogleApiClient();
  private final SharedPreferences prefs;
  private SignInCallback listener;

  public PlayGamesHelper(Activity activity) {
    prefs = activity.getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
  }

  public void setListener(SignInCallback listener) {
    this.listener = listener;
  }

  /** Signs in again without asking once the player has signed in; after a sign-out stays out. */
  public void onStart(Activity activity) {
    if (!prefs.getBoolean(SIGNED_IN, false)) apiClient.disconnect();
    else if (!isSignedIn()) signIn();
  }

  public boolean isSignedIn() {
    return apiClient.isConnected();
  }

  public void signIn() {
    apiClient.connect();
    prefs.edit().putBoolean(SIGNED_IN, true).apply();
    if (listener != null) listener.onSignInSucceeded();
  }

  public void signOut() {
    apiClient.disconnect();
    prefs.edit().putBoolean(SIGNED_IN, false).apply();
  }

  public GoogleApiClient getApiClient() {
    return apiClient;
  }
}
