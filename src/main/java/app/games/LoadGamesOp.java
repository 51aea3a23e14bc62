/*
 * Operation that, when executed, casts the client to zzf and calls zza with itself, the account
 * name and the enabled flag, which the constructor stores unchanged.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class LoadGamesOp extends GamesRequestBase {
  public final boolean enabled;

  public final String accountName;

  public LoadGamesOp(GoogleApiClient client, String accountName, boolean enabled) {
    super(client);
    this.accountName = accountName;
    this.enabled = enabled;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, this.accountName, this.enabled);
  }
}
