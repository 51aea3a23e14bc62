/*
 * Abstract Games request whose failed outcome is an EmptyPlayerStatsResult holding the Status with
 * null stats; BooleanSetOp extends it.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

import results.CallResult;

public abstract class PlayerStatsLoadOp extends Games.zzb {
    public PlayerStatsLoadOp(GoogleApiClient client, BooleanSetOp op) {
        super(client);
    }

    @Override
    public CallResult createFailedResult(Status status) {
        return new EmptyPlayerStatsResult(status);
    }
}
