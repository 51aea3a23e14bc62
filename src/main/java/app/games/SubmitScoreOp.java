/*
 * Callback holding a leaderboard id, a score and a tag; when run with a client, it casts the
 * client to zzf and passes the three values straight to submitScore.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class SubmitScoreOp implements e8.o_2 {
  public final String leaderboardId;
  public final long score;
  public final String scoreTag;

  public SubmitScoreOp(String leaderboardId, long score, String scoreTag) {
    this.leaderboardId = leaderboardId;
    this.score = score;
    this.scoreTag = scoreTag;
  }

  @Override
  public final void e(Object client, Object completionSource) {
    zzf gamesClient = (zzf) client;
    l9.h_2 source = (l9.h_2) completionSource;
    gamesClient.submitScore(this.leaderboardId, this.score, this.scoreTag);
  }
}
