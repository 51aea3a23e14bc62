/*
 * Call object with a key, a count and a flag. When run, it calls the zzf client's zza with the
 * task source, the key, the count, a fixed false, and then the stored flag, in that order.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class StringIntFlagCall implements e8.o_2 {
    public final String key;
    public final int count;
    public final boolean enabled;

    public StringIntFlagCall(String key, int count, boolean enabled) {
        this.key = key;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String key = this.key;
        int count = this.count;
        boolean enabled = this.enabled;
        zzf gamesClient = (zzf)client;
        gamesClient.zza((l9.h_2)taskSource, key, count, false, enabled);
    }
}
