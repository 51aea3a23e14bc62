/*
 * Call object that stores a leaderboard score buffer, a start and a maximum count. When run, it
 * passes the task source followed by those three values to the zzf client's zza. The buffer field
 * holds the same object given to the constructor.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

public final class LeaderboardBufferCall implements e8.o_2 {
    public final LeaderboardScoreBuffer buffer;
    public final int start;
    public final int maxResults;

    public LeaderboardBufferCall(LeaderboardScoreBuffer buffer, int start, int maxResults) {
        this.buffer = buffer;
        this.start = start;
        this.maxResults = maxResults;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        LeaderboardScoreBuffer buffer = this.buffer;
        int start = this.start;
        int maxResults = this.maxResults;
        zzf gamesClient = (zzf)client;
        gamesClient.zza((l9.h_2)taskSource, buffer, start, maxResults);
    }
}
