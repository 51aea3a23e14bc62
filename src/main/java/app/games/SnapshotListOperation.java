/*
 * Base for Games.zzb operations whose failed result is a LoadSnapshotsResultImpl built from the
 * status. The marker argument is not used.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class SnapshotListOperation
extends Games.zzb {
    public SnapshotListOperation(com.google.android.gms.common.api.c_2 apiClient, SnapshotsMarker marker) {
        super(apiClient);
    }

    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new LoadSnapshotsResultImpl(status);
    }
}
