package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.Games;

/**
 * A base call whose failed result is a {@link FailedCallResult}.
 */
public abstract class FailedResultCall extends Games.zzb {

    /**
     * sink is ignored, and only client reaches the base constructor.
     */
    public FailedResultCall(c_2 client, CallMarker sink) {
        super(client);
    }

    /**
     * Failures are reported as FailedCallResult carrying the given status.
     */
    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new FailedCallResult(status);
    }
}
