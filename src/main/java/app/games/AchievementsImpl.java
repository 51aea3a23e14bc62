/*
 * Implements the achievements API by wrapping each call in an operation object and handing it to
 * the client: load goes through client.a, and every other call goes through client.b. Each action
 * has a plain form that discards what client.b returns and an Immediate form that returns it to
 * the caller. The two forms use different operation classes.
 */
package app.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementsImpl implements Achievements {
  @Override
  public final Intent getAchievementsIntent(GoogleApiClient client) {
    return Games.zza(client).zzaq();
  }

  /**
   * The id is passed twice: once to the operation's base constructor and once as the value the
   * operation sends.
   */
  @Override
  public final void increment(GoogleApiClient client, String id, int numSteps) {
    client.b(new ClientLabelCountOp(id, client, id, numSteps));
  }

  @Override
  public final d8.c_2<Achievements.UpdateAchievementResult> incrementImmediate(GoogleApiClient client, String id, int numSteps) {
    return client.b(new ClientStringIntOp(id, client, id, numSteps));
  }

  @Override
  public final d8.c_2<Achievements.LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
    return client.a(new LoadAchievementsOp(client, forceReload));
  }

  /**
   * RevealOp passes null rather than itself to the client call, unlike the RevealImmediateOp used
   * below.
   */
  @Override
  public final void reveal(GoogleApiClient client, String id) {
    client.b(new RevealOp(id, client, id));
  }

  @Override
  public final d8.c_2<Achievements.UpdateAchievementResult> revealImmediate(GoogleApiClient client, String id) {
    return client.b(new RevealImmediateOp(id, client, id));
  }

  @Override
  public final void setSteps(GoogleApiClient client, String id, int numSteps) {
    client.b(new SetStepsAsyncOp(id, client, id, numSteps));
  }

  @Override
  public final d8.c_2<Achievements.UpdateAchievementResult> setStepsImmediate(GoogleApiClient client, String id, int numSteps) {
    return client.b(new SetStepsOp(id, client, id, numSteps));
  }

  @Override
  public final void unlock(GoogleApiClient client, String id) {
    client.b(new UnlockOp(id, client, id));
  }

  @Override
  public final d8.c_2<Achievements.UpdateAchievementResult> unlockImmediate(GoogleApiClient client, String id) {
    return client.b(new UnlockImmediateOp(id, client, id));
  }
}
