/*
 * Scores request built from an existing LeaderboardScoreBuffer plus a start position and a count.
 * When executed, it passes itself, the buffer, start and count to zza on the zzf client. It shares
 * ScoresRequestBase with ParamsOp.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

public final class LeaderboardScoresOp extends ScoresRequestBase {
    public final int count;
    public final LeaderboardScoreBuffer buffer;
    public final int start;

    public LeaderboardScoresOp(GoogleApiClient client, LeaderboardScoreBuffer buffer, int start, int count) {
        super(client, null);
        this.buffer = buffer;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, this.buffer, this.start, this.count);
    }
}
