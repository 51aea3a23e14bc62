/*
 * Query request holding a search string plus a start and a count. When executed, it calls zza on
 * the zzf client with itself, a null second argument, the query, start and count.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class GameQueryOp extends QueryRequestBase {
    public final String query;
    public final int start;
    public final int count;

    public GameQueryOp(GoogleApiClient client, String query, int start, int count) {
        super(client, null);
        this.query = query;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, null, this.query, this.start, this.count);
    }
}
