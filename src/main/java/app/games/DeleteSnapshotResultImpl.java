/*
 * Result that carries only a status; getSnapshotId always returns null, so callers must read the
 * outcome from getStatus.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshots;

public final class DeleteSnapshotResultImpl implements Snapshots.DeleteSnapshotResult {
    public final Status status;

    public DeleteSnapshotResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getSnapshotId() {
        return null;
    }
}
