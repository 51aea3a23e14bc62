/*
 * Games request that, when executed, casts the client to zzf and calls zza with itself and its
 * stored boolean; on failure it yields GamesRequestBase's FailedResult.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class BooleanOp extends GamesRequestBase {
    public final boolean enabled;

    public BooleanOp(GoogleApiClient client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, this.enabled);
    }
}
