/*
 * One class serves several callback roles through shared static instances; which method runs
 * depends on the interface through which a caller holds the instance.
 */
package app.games;

import b9.w9_2;

import com.google.android.gms.games.internal.zzac;
import com.google.android.gms.games.internal.zzf;

import r8.fk0;
import r8.he0;
import r8.jp0;
import r8.lj0;
import r8.nn0;
import r8.np;

public final class SharedCallbacks implements e8.o_2, h9.t0_2, jp0, fk0 {
	
    public static final e8.o_2 APP_ID_CALLBACK = new SharedCallbacks();
    public static final SharedCallbacks SHARED_INSTANCE = new SharedCallbacks();
    public static final lj0 COUNTER_ZERO = new lj0(0);
    public static final SharedCallbacks VERSION_CALLBACK = new SharedCallbacks();
    public static final SharedCallbacks STATUS_CALLBACK = new SharedCallbacks();
    public static final he0 HOLDER_TWO = new he0(2);
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final u7.m_2 ZERO_HOLDER = new u7.m_2(0);

    /**
     * Maps 0..4 to 2..6 by adding two, and any other input, negatives included, gives 0. Example:
     * 3 gives 5 and 9 gives 0.
     */
    public static int mapResultCode(int i) {
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 6 : 5 : 4 : 3 : 2;
    }

    @Override
    public void b(Object obj) {
        // The argument must be an nn0, or the cast throws ClassCastException.
        nn0 target = (nn0) obj;
        target.zzl();
    }

    /**
     * Completes the task source with the zzbe() value from the client's service; this is how
     * GamesClientImpl.getAppId gets its string.
     */
    @Override
    public void e(Object client, Object completionSource) {
        g8.c_2 gmsClient = (zzf) client;
        l9.h_2 source = (l9.h_2) completionSource;
        source.a.s(((zzac) gmsClient.getService()).zzbe());
    }

    @Override
    public Object zza_4() {
        // Reading the field makes sure h9.v0 is initialized first.
        h9.u0_2 flagSource = h9.v0.b;
        return w9_2.t.zza().zzr();
    }

    @Override
    public np zza() {
        return null;
    }
}
