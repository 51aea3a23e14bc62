/*
 * Call object that, when run, passes its task source and stored flag to the zzf client's zzc.
 * AchievementsClientImpl.load builds it from forceReload.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class BooleanCall implements e8.o_2 {
    public final boolean enabled;

    public BooleanCall(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        boolean enabled = this.enabled;
        zzf gamesClient = (zzf)client;
        gamesClient.zzc((l9.h_2)taskSource, enabled);
    }
}
