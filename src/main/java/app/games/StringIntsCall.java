/*
 * Call object holding a key and two ints. When run, it passes the task source, key, count and
 * limit, in that order, to the zzf client's zza.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class StringIntsCall implements e8.o_2 {
    public final String key;
    public final int count;
    public final int limit;

    public StringIntsCall(String key, int count, int limit) {
        this.key = key;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String key = this.key;
        int count = this.count;
        int limit = this.limit;
        zzf gamesClient = (zzf)client;
        gamesClient.zza((l9.h_2)taskSource, key, count, limit);
    }
}
