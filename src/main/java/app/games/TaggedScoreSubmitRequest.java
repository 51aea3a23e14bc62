package app.games;

import com.google.android.gms.games.internal.zzf;

import e8.o_2;
import l9.h_2;

/** An operation for a request for submitting a score with a tag on a leaderboard */
public final class TaggedScoreSubmitRequest implements o_2 {
  public final String leaderboardId;

  public final long score;
  public final String tag;

  public TaggedScoreSubmitRequest(String leaderboardId, long score, String tag) {
    this.leaderboardId = leaderboardId;
    this.score = score;
    this.tag = tag;
  }

  /**
   * The tag is passed as given, and may be null.
   */
  @Override
  public final void e(Object client, Object task) {
    zzf gamesClient = (zzf) client;
    gamesClient.zza((h_2) task, leaderboardId, score, tag);
  }
}
