/*
 * Operation built by AchievementsImpl.setStepsImmediate that calls the client's zzb with itself,
 * the achievement id and the step count; the id also reaches the base constructor.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class SetStepsOp extends AchievementRequestBase {
  public final String achievementId;

  public final int steps;

  public SetStepsOp(String id, GoogleApiClient client, String achievementId, int steps) {
    super(id, client);
    this.achievementId = achievementId;
    this.steps = steps;
  }

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zzb(this, this.achievementId, this.steps);
  }
}
