/*
 * Request that, when executed, calls zza on the zzf client with itself, the literal "played_with",
 * its count, a fixed false and the caller's includeHidden flag; PlayedWithOp sends true, false
 * there.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class PlayedWithFlagOp extends GamesRequestBase {
    public final int count;
    public final boolean includeHidden;

    public PlayedWithFlagOp(GoogleApiClient client, int count, boolean includeHidden) {
        super(client);
        this.count = count;
        this.includeHidden = includeHidden;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, "played_with", this.count, false, this.includeHidden);
    }
}
