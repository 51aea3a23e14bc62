/*
 * GamesTaskBase operation that pairs a snapshot with a metadata change. When executed, it passes
 * itself, the snapshot and the change to the zzf client's zza. A failed run yields a
 * CommitSnapshotResultImpl from its parent, whose metadata is null.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class SnapshotMetadataUpdateOp extends GamesTaskBase {
    public final Snapshot snapshot;
    public final SnapshotMetadataChange metadataChange;

    public SnapshotMetadataUpdateOp(com.google.android.gms.common.api.c_2 apiClient, Snapshot snapshot, SnapshotMetadataChange snapshotMetadataChange) {
        super(apiClient, null);
        this.snapshot = snapshot;
        this.metadataChange = snapshotMetadataChange;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        zzf gamesClient = (zzf)client;
        Snapshot snapshot = this.snapshot;
        SnapshotMetadataChange snapshotMetadataChange = this.metadataChange;
        gamesClient.zza(this, snapshot, snapshotMetadataChange);
    }
}
