/*
 * Abstract Games request whose createFailedResult wraps the failing Status in a FailedResult;
 * subclasses such as BooleanOp and PlayedWithOp supply only doExecute.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

import results.CallResult;

public abstract class GamesRequestBase extends Games.zzb {
    public GamesRequestBase(GoogleApiClient client) {
        super(client);
    }

    @Override
    public CallResult createFailedResult(Status status) {
        return new FailedResult(status);
    }
}
