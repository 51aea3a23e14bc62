/*
 * Snapshot-list result holding only a status.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.Snapshots;

public final class LoadSnapshotsResultImpl implements Snapshots.LoadSnapshotsResult {
    public final Status status;

    public LoadSnapshotsResultImpl(Status status) {
        this.status = status;
    }

    /**
     * A new buffer over DataHolder.E(14) is made on each call and nothing is kept, which is why
     * release has no work to do.
     */
    @Override
    public final SnapshotMetadataBuffer getSnapshots() {
        return new SnapshotMetadataBuffer(DataHolder.E(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
