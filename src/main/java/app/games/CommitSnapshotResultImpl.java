/*
 * Status-only commit result whose snapshot metadata is always null. GamesTaskBase returns it from
 * createFailedResult, so a failed operation reports through it.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

public final class CommitSnapshotResultImpl implements Snapshots.CommitSnapshotResult {
    public final Status status;

    public CommitSnapshotResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final SnapshotMetadata getSnapshotMetadata() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
