/*
 * Operation that calls the client's four-argument zza with itself, the value, true and false,
 * where LoadIntOp sends false and its own flag.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class SetIntOp extends GamesRequestBase {
  public final int value;

  public SetIntOp(GoogleApiClient client, int value) {
    super(client);
    this.value = value;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, this.value, true, false);
  }
}
