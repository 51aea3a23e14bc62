/*
 * Named request holding a label and a count. When executed, it calls zza on the zzf client with a
 * null ResultSink plus those two values, so the request itself is not passed along, unlike
 * ClientStringIntOp.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

import remote.ResultSink;

public final class ClientLabelCountOp extends NamedRequestBase {
    public final int count;
    public final String label;

    public ClientLabelCountOp(String name, GoogleApiClient client, String label, int count) {
        super(name, client);
        this.label = label;
        this.count = count;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zza((ResultSink) null, this.label, this.count);
    }
}
