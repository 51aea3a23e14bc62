/*
 * Operation built by AchievementsImpl.unlockImmediate that calls the client's zzb with itself and
 * the achievement id; the same id also goes to the base constructor.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class UnlockImmediateOp extends AchievementRequestBase {
  public final String achievementId;

  public UnlockImmediateOp(String id, GoogleApiClient client, String achievementId) {
    super(id, client);
    this.achievementId = achievementId;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zzb(this, this.achievementId);
  }
}
