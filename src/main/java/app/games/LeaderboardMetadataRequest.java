/*
 * Asks the games client for all leaderboard metadata, passing the task to complete and one boolean
 * flag.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

import e8.o_2;
import l9.h_2;

/** An operation for requesting metadata for all leaderboards. */
public final class LeaderboardMetadataRequest implements o_2 {

  /**
   * The leaderboards client passes its forceReload argument here, whatever the field is called.
   */
  public final boolean includeSelf;

  public LeaderboardMetadataRequest(boolean includeSelf) {
      this.includeSelf = includeSelf;
  }

  @Override
  public final void e(Object client, Object task) {
    ((zzf) client).zzb((h_2) task, includeSelf);
  }
}
