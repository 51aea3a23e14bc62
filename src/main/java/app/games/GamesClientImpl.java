/*
 * Games client in which each call delegates to a GamesClient2 helper. getActivationHint goes to
 * runCall, and the getters go to enqueueRead with a shared callback. The popup setters go to
 * enqueueWrite with a fresh object holding the argument.
 */
package app.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;

import r8.pe1;
import r8.pf0;

public final class GamesClientImpl extends GamesClient2 implements GamesClient {

    public GamesClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    public GamesClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }

    @Override
    public final l9.g_2<Bundle> getActivationHint() {
        return runCall(0, new ActivationHintOp());
    }

    @Override
    public final l9.g_2<String> getAppId() {
        // SharedCallbacks.APP_ID_CALLBACK completes the task with the zzbe() value from the
        // client's service.
        return enqueueRead(SharedCallbacks.APP_ID_CALLBACK);
    }

    @Override
    public final l9.g_2<String> getCurrentAccountName() {
        // StateHolder's callback completes the task with the client's zzai() value.
        return enqueueRead(StateHolder.CURRENT_ACCOUNT_CALLBACK);
    }

    @Override
    public final l9.g_2<Intent> getSettingsIntent() {
        return enqueueRead(HexUtil.INSTANCE);
    }

    @Override
    public final l9.g_2<Void> setGravityForPopups(int i) {
        return enqueueWrite(new pe1(i, 1));
    }

    @Override
    public final l9.g_2<Void> setViewForPopups(View view) {
        return enqueueWrite(new pf0(view, 10));
    }
}
