/*
 * Call object that asks the zzf client's service, cast to zzac, for an Intent built from the
 * account name, client id and scope. It then passes that intent to completion.a.s on the task
 * source.
 */
package app.games;

import android.content.Intent;

import com.google.android.gms.games.internal.zzac;
import com.google.android.gms.games.internal.zzf;

public final class IntentRequestCall implements e8.o_2 {
    public final String accountName;
    public final String clientId;
    public final String scope;

    public IntentRequestCall(String accountName, String clientId, String scope) {
        this.accountName = accountName;
        this.clientId = clientId;
        this.scope = scope;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String accountName = this.accountName;
        String clientId = this.clientId;
        String scope = this.scope;
        g8.c_2 gmsClient = (zzf)client;
        l9.h_2 completion = (l9.h_2)taskSource;
        // The intent reaches the task source only after zza returns. If getService or zza throws,
        // nothing is passed to completion.
        Intent intent = ((zzac)gmsClient.getService()).zza(accountName, clientId, scope);
        completion.a.s(intent);
    }
}
