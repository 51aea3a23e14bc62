/*
 * Player-stats client whose two constructors pass an activity or a context, plus the options, up
 * to the shared games base. Loading stats builds a read operation from the forceReload flag and
 * returns the task from the base's read path.
 */
package app.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.PlayerStatsClient;
import com.google.android.gms.games.stats.PlayerStats;

import l9.g_2;
import r8.fi2;

/**
 * PlayerStatsClient for the Games Client side.
 */
public final class PlayerStatsClientImpl extends GamesClient2 implements PlayerStatsClient {


    public PlayerStatsClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    public PlayerStatsClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }


    @Override
    public final g_2<AnnotatedData<PlayerStats>> loadPlayerStats(boolean forceReload) {
        // Goes through enqueueRead, so the operation is submitted with mode 0.
        return enqueueRead(new fi2(forceReload));
    }

}
