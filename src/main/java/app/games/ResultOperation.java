/*
 * Base for Games.zzb operations whose failed result is a DeleteSnapshotResultImpl wrapping the
 * status. Its SnapshotsMarker argument is not used.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class ResultOperation
extends Games.zzb {
    public ResultOperation(com.google.android.gms.common.api.c_2 apiClient, SnapshotsMarker marker) {
        super(apiClient);
    }

    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new DeleteSnapshotResultImpl(status);
    }
}
