/*
 * Operation that calls the client's four-argument zza with itself, the value, a fixed false and
 * the flag; SetIntOp uses the same call with true and false instead.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class LoadIntOp extends GamesRequestBase {
  public final int value;

  public final boolean flag;

  public LoadIntOp(GoogleApiClient client, int value, boolean flag) {
    super(client);
    this.value = value;
    this.flag = flag;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, this.value, false, this.flag);
  }
}
