/*
 * Call object holding a key and a flag. When run, it passes the task source, key and flag to the
 * zzf client's zzb. StringFlagCall differs only in calling zza.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class NamedFlagCall implements e8.o_2 {
    public final String key;
    public final boolean enabled;

    public NamedFlagCall(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String key = this.key;
        boolean enabled = this.enabled;
        zzf gamesClient = (zzf)client;
        gamesClient.zzb((l9.h_2)taskSource, key, enabled);
    }
}
