/*
 * Call object that, when run, passes its key, its long score and null to the zzf client's
 * submitScore. It does not use the task source it is given.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class ScoreSubmitCall implements e8.o_2 {
    public final String key;
    public final long score;

    public ScoreSubmitCall(String key, long score) {
        this.key = key;
        this.score = score;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String key = this.key;
        long score = this.score;
        zzf gamesClient = (zzf)client;
        gamesClient.submitScore(key, score, null);
    }
}
