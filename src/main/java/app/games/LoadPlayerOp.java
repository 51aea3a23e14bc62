/*
 * Operation that, when executed, calls the client's zza with itself, the stored account name and a
 * fixed false flag.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class LoadPlayerOp extends GamesRequestBase {
  public final String accountName;

  public LoadPlayerOp(GoogleApiClient client, String accountName) {
    super(client);
    this.accountName = accountName;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, this.accountName, false);
  }
}
