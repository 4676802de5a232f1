// Stand-in for Play services' GoogleApiClient: connect() binds the in-process games service
// stand-in (gamesinternal.GamesService), and a(call) runs the call against the connected client.
package com.google.android.gms.common.api;

import gamesapi.ApiCall;
import gamesinternal.GamesService;
import gamesinternal.PlayGamesClient;

public class GoogleApiClient {
  private PlayGamesClient client;

  public void connect() {
    if (client == null) client = new PlayGamesClient(new GamesService());
  }

  public void disconnect() {
    client = null;
  }

  public boolean isConnected() {
    return client != null;
  }

  public void a(ApiCall call) {
    call.doExecute(client());
  }

  public PlayGamesClient client() {
    if (client == null) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    return client;
  }
}
