package app.games;

import com.google.android.gms.games.internal.zzf;

import e8.o_2;
import l9.h_2;

/** An operation for a request for submitting a score on a leaderboard */
public final class ScoreSubmitRequest implements o_2 {
  public final String leaderboardId;
  public final long score;

  public ScoreSubmitRequest(String leaderboardId, long score) {
    this.leaderboardId = leaderboardId;
    this.score = score;
  }

  @Override
  public final void e(Object client, Object task) {
    zzf gamesClient = (zzf) client;
    // null is passed as the tag. This is the same zza that TaggedScoreSubmitRequest calls with its
    // tag.
    gamesClient.zza((h_2) task, leaderboardId, score, null);
  }
}
