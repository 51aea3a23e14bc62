/*
 * Named request holding a label and a count. When executed, it casts the client to zzf and calls
 * zza with the request itself, the label and the count, in that order.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

public final class ClientStringIntOp extends NamedRequestBase {
    public final int count;
    public final String label;

    public ClientStringIntOp(String name, GoogleApiClient client, String label, int count) {
        super(name, client);
        this.label = label;
        this.count = count;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza(this, this.label, this.count);
    }
}
