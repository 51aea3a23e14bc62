/*
 * ScalarOperation holding a key and a count. When executed, it calls the zzf client's zzb with
 * just those two values and does not pass itself. A failure yields a status-only StatusResultImpl.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class StringIntCall
extends ScalarOperation {
    public final String key;
    public final int count;

    public StringIntCall(com.google.android.gms.common.api.c_2 apiClient, String key, int count) {
        super(apiClient, null);
        this.key = key;
        this.count = count;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        zzf gamesClient = (zzf)client;
        String key = this.key;
        int count = this.count;
        gamesClient.zzb(key, count);
    }
}
