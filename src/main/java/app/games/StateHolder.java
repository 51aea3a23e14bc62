/*
 * Holds named me.q_2 marker constants, serves as the callback behind
 * GamesClientImpl.getCurrentAccountName, and provides a factory for sized sets.
 */
package app.games;

import b9.w9_2;

import com.google.android.gms.games.internal.zzf;

import java.util.HashSet;
import java.util.Set;

public class StateHolder implements e8.o_2, h9.t0_2 {
	
    public static final e8.o_2 CURRENT_ACCOUNT_CALLBACK = new StateHolder();
    public static final StateHolder STATE_INSTANCE = new StateHolder();
    public static final me.q_2 EMPTY_MARKER = new me.q_2("EMPTY");
    public static final me.q_2 OFFER_SUCCESS_MARKER = new me.q_2("OFFER_SUCCESS");
    public static final me.q_2 OFFER_FAILED_MARKER = new me.q_2("OFFER_FAILED");
    public static final me.q_2 POLL_FAILED_MARKER = new me.q_2("POLL_FAILED");
    public static final me.q_2 ENQUEUE_FAILED_MARKER = new me.q_2("ENQUEUE_FAILED");
    public static final me.q_2 ON_CLOSE_HANDLER_INVOKED_MARKER = new me.q_2("ON_CLOSE_HANDLER_INVOKED");

    /**
     * The flag picks both the load factor and the size limit: true gives 0.75 and 128, and false
     * gives 1.0 and 256. Example: 200 with true exceeds 128 and gets a HashSet(200, 0.75), while
     * 200 with false gets a t.c_2.
     */
    public static Set createSet(int i, boolean useDefaultLoadFactor) {
    	float loadFactor = true != useDefaultLoadFactor ? 1.0F : 0.75F;
        return i <= (true != useDefaultLoadFactor ? 256 : 128) ? new t.c_2<>(i) : new HashSet<>(i, loadFactor);
    }

    /**
     * Completes the task source with the client's zzai() value.
     */
    @Override
    public void e(Object client, Object completionSource) {
        zzf gamesClient = (zzf) client;
        l9.h_2 source = (l9.h_2) completionSource;
        source.a.s(gamesClient.zzai());
    }

    @Override
    public Object zza_4() {
        // Reading the field makes sure h9.v0 is initialized first.
        h9.u0_2 flagSource = h9.v0.b;
        return w9_2.t.zza().f();
    }
}
