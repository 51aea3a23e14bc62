/*
 * Named request holding one label. When executed, it casts the client to zzf and calls zzb with a
 * null ResultSink and the label, rather than with the request itself.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;

import remote.ResultSink;

public final class ClientStringOp extends NamedRequestBase {
    public final String label;

    public ClientStringOp(String name, GoogleApiClient client, String label) {
        super(name, client);
        this.label = label;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((zzf) client).zzb((ResultSink) null, this.label);
    }
}
