/*
 * Operation built by AchievementsImpl.load; on execute it casts the client to zzf and calls zzc
 * with itself and the forceReload flag.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class LoadAchievementsOp extends GamesRequestBaseBeta {
  public final boolean forceReload;

  public LoadAchievementsOp(GoogleApiClient client, boolean forceReload) {
    super(client, null);
    this.forceReload = forceReload;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zzc(this, this.forceReload);
  }
}
