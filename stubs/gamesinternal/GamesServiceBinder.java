// Stand-in for Play Games' IGamesService proxy class: the app's GamesServiceProxy on a binder.
package gamesinternal;

import android.os.IBinder;

import games.service.GamesServiceProxy;

public final class GamesServiceBinder extends GamesServiceProxy {
  public GamesServiceBinder(IBinder binder) {
    super(binder);
  }
}
