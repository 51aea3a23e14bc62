/*
 * Abstract Games request whose createFailedResult wraps the failing Status in a FailedResultBeta;
 * only the client reaches the superclass constructor, and doExecute is left to subclasses.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

import results.CallResult;

public abstract class GamesRequestBaseBeta extends Games.zzb {
    public GamesRequestBaseBeta(GoogleApiClient client, LoadAchievementsOp op) {
        super(client);
    }

    @Override
    public CallResult createFailedResult(Status status) {
        return new FailedResultBeta(status);
    }
}
