/*
 * Serves as several callbacks at once. As an operation, it asks the games client for the current
 * player id and hands it to the task. It also releases a given result and reads a value through a
 * static holder. The static fields offer ready-made instances of these callbacks.
 */
package app.games;

import b9.w9_2;

import com.google.android.gms.games.internal.zzf;

import e8.o_2;
import h9.t0_2;
import l9.h_2;
import r8.fe0;
import r8.jp0;
import r8.yp0;

/**
 * An operation for getting the current player id for the currently signed in account.
 */
public final class CurrentPlayerIdFetcher implements o_2, t0_2, jp0 {
    public static final fe0 rowFactory = new fe0(0);
    public static final yp0 tokenFactory = new yp0(1);
    public static final o_2 fetcher = new CurrentPlayerIdFetcher();
    public static final CurrentPlayerIdFetcher dataFetcher = new CurrentPlayerIdFetcher();
    public static final CurrentPlayerIdFetcher checkFetcher = new CurrentPlayerIdFetcher();

    @Override
    public void e(Object client, Object task) {
        zzf gamesClient = (zzf) client;
        h_2 taskSource = (h_2) task;
        // The true argument goes to the games client's zzb, and the returned id is passed to the
        // task's a.s with no null check.
        String playerId = gamesClient.zzb(true);
        taskSource.a.s(playerId);
    }

    @Override
    public void b(Object result) {
        ((n7.o_2) result).a();
    }

    @Override
    public Object zza_4() {
        h9.u0_2 holder = h9.v0.b;
        return w9_2.t.zza().i();
    }
}
