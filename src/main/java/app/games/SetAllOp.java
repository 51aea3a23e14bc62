/*
 * Operation that stores a name, three ints and a flag, and on execute passes them in that order,
 * after itself, to the client's zza. The constructor gives its base null as the second argument.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class SetAllOp extends AllParamsRequestBase {
  public final String name;

  public final int first;

  public final int second;

  public final int third;

  public final boolean flag;

  public SetAllOp(GoogleApiClient client, String name, int first, int second, int third, boolean flag) {
    super(client, null);
    this.name = name;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, this.name, this.first, this.second, this.third, this.flag);
  }
}
