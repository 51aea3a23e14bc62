/*
 * Player-stats API that hands a new BooleanSetOp carrying forceReload to client.a and returns
 * whatever that call gives.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.stats.Stats;

public final class StatsImpl implements Stats {
  @Override
  public final d8.c_2<Stats.LoadPlayerStatsResult> loadPlayerStats(GoogleApiClient client, boolean forceReload) {
    return client.a(new BooleanSetOp(client, forceReload));
  }
}
