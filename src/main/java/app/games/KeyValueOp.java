/*
 * Request carrying a string key, a long value and a tag. When executed, it passes itself, key,
 * value and tag, in that order, to zza on the zzf client.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class KeyValueOp extends KeyValueRequestBase {
    public final String tag;
    public final String key;
    public final long value;

    public KeyValueOp(GoogleApiClient client, String key, long value, String tag) {
        super(client);
        this.key = key;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, this.key, this.value, this.tag);
    }
}
