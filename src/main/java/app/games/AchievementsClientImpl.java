/*
 * Implements the achievements client by turning each call into a call object, wrapping it with
 * ButtonPanelBase.wrap, and handing it to the inherited execute method along with 0 or 1.
 * getAchievementsIntent and load pass 0, and every other method passes 1. Methods whose interface
 * type returns l9.g_2 return what execute gives back. The void methods (increment, reveal,
 * setSteps and unlock) drop that result.
 */
package app.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.AchievementBuffer;

import app.launcher.StaticCalls;
import calls.IncrementImmediateCall;
import shared.AdPlacement;
import shared.StringIndexCall;
import shared.StringIndexTask;

public final class AchievementsClientImpl
extends GamesApiBase
implements AchievementsClient {
    public AchievementsClientImpl(Activity activity, Games.GamesOptions gamesOptions) {
        super(activity, gamesOptions);
    }

    public AchievementsClientImpl(Context context, Games.GamesOptions gamesOptions) {
        super(context, gamesOptions);
    }

    @Override
    public final l9.g_2<Intent> getAchievementsIntent() {
        return this.execute(0, ButtonPanelBase.wrap(StaticCalls.achievementsIntentCall));
    }

    @Override
    public final void increment(String id, int numSteps) {
        // IncrementCall calls zza with a null task source rather than the one it is given, which
        // fits a method that returns nothing to wait on.
        this.execute(1, ButtonPanelBase.wrap(new IncrementCall(id, numSteps)));
    }

    @Override
    public final l9.g_2<Boolean> incrementImmediate(String id, int numSteps) {
        return this.execute(1, ButtonPanelBase.wrap(new IncrementImmediateCall(id, numSteps)));
    }

    @Override
    public final l9.g_2<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
        return this.execute(0, ButtonPanelBase.wrap(new BooleanCall(forceReload)));
    }

    @Override
    public final void reveal(String id) {
        this.execute(1, ButtonPanelBase.wrap(new RevealCall(id)));
    }

    @Override
    public final l9.g_2<Void> revealImmediate(String id) {
        return this.execute(1, ButtonPanelBase.wrap(new AdPlacement(id)));
    }

    @Override
    public final void setSteps(String id, int numSteps) {
        // SetCountCall likewise passes a null task source to zzb, unlike setStepsImmediate below.
        this.execute(1, ButtonPanelBase.wrap(new SetCountCall(id, numSteps)));
    }

    @Override
    public final l9.g_2<Boolean> setStepsImmediate(String id, int numSteps) {
        // The last argument 1 is the mode. It sends SwitchedGameCall.e down its branch that passes
        // the task source along with id and numSteps to zzb, while mode 0 would call zzb with only
        // id and numSteps.
        return this.execute(1, ButtonPanelBase.wrap(new SwitchedGameCall(id, numSteps, 1)));
    }

    @Override
    public final void unlock(String id) {
        this.execute(1, ButtonPanelBase.wrap(new StringIndexCall(id, 10)));
    }

    @Override
    public final l9.g_2<Void> unlockImmediate(String id) {
        return this.execute(1, ButtonPanelBase.wrap(new StringIndexTask(id, 8)));
    }
}
