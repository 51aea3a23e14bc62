/*
 * Player-stats load result that carries only a Status: getPlayerStats always returns null and
 * release does nothing. PlayerStatsLoadOp builds one from the status of a failed call.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.Stats;

public final class EmptyPlayerStatsResult implements Stats.LoadPlayerStatsResult {
    public final Status status;

    public EmptyPlayerStatsResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final PlayerStats getPlayerStats() {
        return null;
    }

    @Override
    public final void release() {
    }
}
