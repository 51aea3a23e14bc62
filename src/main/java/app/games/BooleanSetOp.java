/*
 * Request that, when executed, calls zze on the zzf client with itself and the stored flag; on
 * failure PlayerStatsLoadOp gives an EmptyPlayerStatsResult carrying only the status.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class BooleanSetOp extends PlayerStatsLoadOp {
    public final boolean enabled;

    public BooleanSetOp(GoogleApiClient client, boolean enabled) {
        super(client, null);
        this.enabled = enabled;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zze(this, this.enabled);
    }
}
