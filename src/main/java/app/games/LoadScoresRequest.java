package app.games;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.internal.zzf;

/** An operation that passes a string, a flag and an int to the games client. */
public final class LoadScoresRequest extends LoadScoresRequestBase {

  public final boolean includeAll;
  public final String sessionTag;
  public final int count;

  /**
   * forceReload is stored as includeAll. The argument order into zza matches this constructor's
   * order.
   */
  public LoadScoresRequest(c_2 client, String sessionTag, boolean forceReload, int count) {
    super(client, null);
    this.sessionTag = sessionTag;
    this.includeAll = forceReload;
    this.count = count;
  }

  /**
   * Casts to zzf. The three fields are passed in declaration order: sessionTag, includeAll, count.
   */
  @Override
  public final void doExecute(b_2 client) {
    ((zzf) client).zza(this, sessionTag, includeAll, count);
  }
}
