/*
 * Abstract Games request whose createFailedResult wraps the failing Status in a FailedResultAlt;
 * only the client reaches the superclass constructor, and doExecute is left to subclasses.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

import results.CallResult;

public abstract class GamesRequestBaseAlt extends Games.zzb {
    public GamesRequestBaseAlt(GoogleApiClient client, SetFlagOp2 op) {
        super(client);
    }

    @Override
    public CallResult createFailedResult(Status status) {
        return new FailedResultAlt(status);
    }
}
