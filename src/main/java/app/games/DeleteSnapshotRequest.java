/*
 * Carries snapshot metadata and, when executed, gives the games client only that snapshot's id
 * together with this request.
 */
package app.games;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

/** An operation that passes a snapshot's id to the games client. */
public final class DeleteSnapshotRequest extends DeleteSnapshotRequestBase {

  public final SnapshotMetadata metadata;

  public DeleteSnapshotRequest(c_2 client, SnapshotMetadata metadata) {
    super(client, null);
    this.metadata = metadata;
  }

  /**
   * The id is read here at execute time, not at construction, so metadata must be non-null by
   * then.
   */
  @Override
  public final void doExecute(b_2 client) {
    ((zzf) client).zzc(this, metadata.getSnapshotId());

  }
}
