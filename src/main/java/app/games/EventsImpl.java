/*
 * Implements event calls on a Google API client. An increment goes straight to the games client
 * when it is connected, and is otherwise wrapped as a call and given to the API client. Each load
 * enqueues an operation and returns the pending result.
 */
package app.games;

import android.annotation.SuppressLint;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.internal.zzf;

/**
 * Implements the {@link Events} API.
 */
public final class EventsImpl implements Events {

    @SuppressLint("MissingRemoteException")
    @Override
    public final void increment(c_2 client, String eventId, int incrementAmount) {
        // With false passed to zzb, a null games client ends the method, and the increment is
        // dropped without any error.
        zzf gamesClient = Games.zzb(client, false);
        if (gamesClient == null) {
            return;
        }
        if (gamesClient.isConnected()) {
            gamesClient.zzb(eventId, incrementAmount);
        } else {
            // When not connected, the increment is handed to client.b as a call instead of being
            // sent directly.
            client.b(new IncrementEventCall(client, eventId, incrementAmount));
        }
    }

    @Override
    public final d8.c_2<LoadEventsResult> load(c_2 client, boolean forceReload) {
        // client.a's return value is the pending result that the caller receives.
        return client.a(new SetFlagOp(client, forceReload));
    }

    @Override
    public final d8.c_2<LoadEventsResult> loadByIds(c_2 client, boolean forceReload, String... eventIds) {
        return client.a(new ArrayFlagOp(client, forceReload, eventIds));
    }
}
