/*
 * Score-submission result that carries only a status. release does nothing, and getScoreData
 * builds submission data around a data holder made from 14 on every call.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

/** Result of submitting a score to a leaderboard. */
public final class SubmitScoreResultImpl implements Leaderboards.SubmitScoreResult {

  public final Status status;

  public SubmitScoreResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public final void release() {
    // Nothing to do
  }

  @Override
  public final ScoreSubmissionData getScoreData() {
    // Nothing from the status or any submitted score reaches this holder.
    DataHolder dataHolder = DataHolder.E(14);
    return new ScoreSubmissionData(dataHolder);
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
