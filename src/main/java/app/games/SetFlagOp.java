/*
 * GamesOperation holding one flag. When executed, it passes itself and the flag to the zzf
 * client's zzd, and on failure its parent supplies an EventsResultImpl.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class SetFlagOp extends GamesOperation {
    public final boolean enabled;

    public SetFlagOp(com.google.android.gms.common.api.c_2 apiClient, boolean enabled) {
        super(apiClient, null);
        this.enabled = enabled;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        zzf gamesClient = (zzf)client;
        boolean enabled = this.enabled;
        gamesClient.zzd(this, enabled);
    }
}
