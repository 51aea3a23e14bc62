/*
 * OpenSnapshotOperation that stores a file id, a plugin string, a metadata change and snapshot
 * contents. When executed, it passes itself followed by those four values, in that order, to the
 * zzf client's zza.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class SnapshotCreateOp extends OpenSnapshotOperation {
    public final String fileId;
    public final String plugin;
    public final SnapshotMetadataChange metadataChange;
    public final SnapshotContents contents;

    public SnapshotCreateOp(com.google.android.gms.common.api.c_2 apiClient, String fileId, String plugin, SnapshotMetadataChange snapshotMetadataChange, SnapshotContents snapshotContents) {
        super(apiClient, null);
        this.fileId = fileId;
        this.plugin = plugin;
        this.metadataChange = snapshotMetadataChange;
        this.contents = snapshotContents;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        zzf gamesClient = (zzf)client;
        String fileId = this.fileId;
        String plugin = this.plugin;
        SnapshotMetadataChange snapshotMetadataChange = this.metadataChange;
        SnapshotContents snapshotContents = this.contents;
        // All four values come from final fields set once in the constructor, so executing this
        // operation more than once sends the same arguments each time.
        gamesClient.zza(this, fileId, plugin, snapshotMetadataChange, snapshotContents);
    }
}
