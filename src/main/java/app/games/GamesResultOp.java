/*
 * Base for Games operations that produce a GamesFailedResult wrapping the given Status on failure;
 * it is abstract, so each request needs a subclass.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class GamesResultOp extends Games.zzb {
    public GamesResultOp(GoogleApiClient client, BoolParamRequest request) {
        super(client);
    }

    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new GamesFailedResult(status);
    }
}
