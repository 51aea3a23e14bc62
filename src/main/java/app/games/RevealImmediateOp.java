/*
 * Operation built by AchievementsImpl.revealImmediate that calls the client's zza with itself and
 * the achievement id, whereas RevealOp passes null in place of itself.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class RevealImmediateOp extends AchievementRequestBase {
  public final String achievementId;

  public RevealImmediateOp(String id, GoogleApiClient client, String achievementId) {
    super(id, client);
    this.achievementId = achievementId;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, this.achievementId);
  }
}
