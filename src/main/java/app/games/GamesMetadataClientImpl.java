/*
 * Task-based metadata client that can be built from either a Context or an Activity together with
 * GamesOptions. Both lookups are handed to the base class's enqueueRead and return the PendingTask
 * it produces. getCurrentGame uses the shared SharedCalls.CURRENT_GAME call, and loadGame uses the
 * LoadGameCall singleton, whose result arrives wrapped in AnnotatedData.
 */
package app.games;

import android.app.Activity;
import android.content.Context;

import calls.SharedCalls;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesMetadataClient;

import tasks.PendingTask;

public final class GamesMetadataClientImpl extends GamesClient2 implements GamesMetadataClient {
    public GamesMetadataClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }

    public GamesMetadataClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    @Override
    public final PendingTask<Game> getCurrentGame() {
        return enqueueRead(SharedCalls.CURRENT_GAME);
    }

    @Override
    public final PendingTask<AnnotatedData<Game>> loadGame() {
        return enqueueRead(LoadGameCall.INSTANCE);
    }
}
