/*
 * Call object that, when run, passes its task source and stored flag to the zzf client's zza.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class FlagCall implements e8.o_2 {
    public final boolean enabled;

    public FlagCall(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        boolean enabled = this.enabled;
        zzf gamesClient = (zzf)client;
        gamesClient.zza((l9.h_2)taskSource, enabled);
    }
}
