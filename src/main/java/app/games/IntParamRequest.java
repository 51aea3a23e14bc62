package app.games;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.internal.zzf;

/**
 * An operation that passes an int argument to the games client.
 */
public final class IntParamRequest extends IntParamRequestBase {

  /**
   * The value of the int input argument, used by the operation as execution parameter.
   */
  public final int maxResults;

  /**
   * null goes to the base as its second argument. Only maxResults is kept here.
   */
  public IntParamRequest(c_2 client, int maxResults) {
    super(client, null);
    this.maxResults = maxResults;
  }

  /**
   * Casts to zzf, so executing against any other client type throws ClassCastException.
   */
  @Override
  public final void doExecute(b_2 client) {
    ((zzf) client).zza(this, maxResults);

  }
}
