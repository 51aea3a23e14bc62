/*
 * GoogleApiClient-based metadata access. getCurrentGame reads the game at once through
 * Games.zza(client).zzan(). loadGame builds a LoadGameOp and hands it to the client's a method,
 * returning the resulting pending call.
 */
package app.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesMetadata;

import results.PendingCall;

public final class GamesMetadataImpl implements GamesMetadata {
    @Override
    public final Game getCurrentGame(GoogleApiClient client) {
        return Games.zza(client).zzan();
    }

    @Override
    public final PendingCall<LoadGamesResult> loadGame(GoogleApiClient client) {
        return client.a(new LoadGameOp(client));
    }
}
