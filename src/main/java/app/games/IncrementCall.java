/*
 * Call object that, when run, passes a null task source with its key and count to the zzf client's
 * zza. The taskSource argument it receives is not used.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class IncrementCall implements e8.o_2 {
    public final String key;
    public final int count;

    public IncrementCall(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String key = this.key;
        int count = this.count;
        zzf gamesClient = (zzf)client;
        gamesClient.zza((l9.h_2)null, key, count);
    }
}
