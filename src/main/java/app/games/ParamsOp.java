/*
 * Scores request that stores a query string, three ints and a flag. When executed, it forwards
 * them unchanged and in declaration order to zzb on the zzf client, with itself as the first
 * argument. It shares ScoresRequestBase with LeaderboardScoresOp, which calls zza instead.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class ParamsOp extends ScoresRequestBase {
    public final String query;
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public ParamsOp(GoogleApiClient client, String query, int first, int second, int third, boolean flag) {
        super(client, null);
        this.query = query;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zzb(this, this.query, this.first, this.second, this.third,
                this.flag);
    }
}
