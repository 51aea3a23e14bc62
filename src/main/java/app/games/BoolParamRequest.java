package app.games;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.internal.zzf;

/**
 * An operation that passes a boolean argument to the games client.
 */
public final class BoolParamRequest extends BoolParamRequestBase {

    /**
     * The value of the boolean input argument, used by the operation as execution
     * parameter.
     */
    public final boolean enabled;

    /**
     * null goes to the base as its second argument. Only the flag is kept.
     */
    public BoolParamRequest(c_2 client, boolean enabled) {
        super(client, null);
        this.enabled = enabled;
    }

    /**
     * Casts to zzf, so executing against any other client type throws ClassCastException.
     */
    @Override
    public final void doExecute(b_2 anyClient) {
        ((zzf) anyClient).zzf(this, enabled);
    }
}
