/*
 * Base for Games.zzb operations whose failed result is an EventsResultImpl wrapping the status.
 * The ArrayFlagOp constructor argument is not used, and subclasses pass null.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class GamesOperation
extends Games.zzb {
    public GamesOperation(com.google.android.gms.common.api.c_2 apiClient, ArrayFlagOp marker) {
        super(apiClient);
    }

    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new EventsResultImpl(status);
    }
}
