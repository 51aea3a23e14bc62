/*
 * Operation that calls the client's zzb with itself and the stored flag; the GamesRequestBaseAlt
 * base receives null as its second constructor argument.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class SetFlagOp2 extends GamesRequestBaseAlt {
  public final boolean enabled;

  public SetFlagOp2(GoogleApiClient client, boolean enabled) {
    super(client, null);
    this.enabled = enabled;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zzb(this, this.enabled);
  }
}
