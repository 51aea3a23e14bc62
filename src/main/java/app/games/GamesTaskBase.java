/*
 * Base for Games.zzb operations whose failed result is a CommitSnapshotResultImpl built from the
 * status. SnapshotMetadataUpdateOp extends it and passes null for the unused marker.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class GamesTaskBase
extends Games.zzb {
    public GamesTaskBase(com.google.android.gms.common.api.c_2 apiClient, SnapshotsMarker marker) {
        super(apiClient);
    }

    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new CommitSnapshotResultImpl(status);
    }
}
