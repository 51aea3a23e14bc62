/*
 * Operation built by AchievementsImpl.reveal that calls the client's zza with null in place of
 * itself and the achievement id; the null is cast to e8.c_2 to select that overload.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class RevealOp extends AchievementRequestBase {
  public final String achievementId;

  public RevealOp(String id, GoogleApiClient client, String achievementId) {
    super(id, client);
    this.achievementId = achievementId;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza((e8.c_2) null, this.achievementId);
  }
}
