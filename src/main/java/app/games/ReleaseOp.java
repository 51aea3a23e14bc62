/*
 * Operation that calls the client's zzb with itself, the account name and the enabled flag. It has
 * the same fields as LoadGamesOp but uses zzb and the GamesRequestBaseAlt base.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class ReleaseOp extends GamesRequestBaseAlt {
  public final boolean enabled;

  public final String accountName;

  public ReleaseOp(GoogleApiClient client, String accountName, boolean enabled) {
    super(client, null);
    this.accountName = accountName;
    this.enabled = enabled;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zzb(this, this.accountName, this.enabled);
  }
}
