/*
 * Request that calls zza on the zzf client with itself, the literal "played_with", its count and
 * the fixed flags true and false; failures yield GamesRequestBase's FailedResult.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class PlayedWithOp extends GamesRequestBase {
    public final int count;

    public PlayedWithOp(GoogleApiClient client, int count) {
        super(client);
        this.count = count;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, "played_with", this.count, true, false);
    }
}
