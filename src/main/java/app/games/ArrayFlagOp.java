/*
 * A GamesOperation that stores a flag and an array of ids. When executed, it passes itself and
 * both values to the zzf client's zza. If it fails, its parent builds an EventsResultImpl from the
 * status.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class ArrayFlagOp extends GamesOperation {
    public final boolean enabled;
    public final String[] ids;

    public ArrayFlagOp(com.google.android.gms.common.api.c_2 apiClient, boolean enabled, String[] ids) {
        super(apiClient, null);
        this.enabled = enabled;
        this.ids = ids;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        zzf gamesClient = (zzf)client;
        boolean enabled = this.enabled;
        String[] ids = this.ids;
        gamesClient.zza(this, enabled, ids);
    }
}
