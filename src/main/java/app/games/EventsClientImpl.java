package app.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.EventBuffer;

import l9.g_2;
import r8.e30;
import r8.ep0;

/**
 * Client for interacting with the Events API. This client lets you make these requests involving
 * events:
 *
 * <ul>
 *   <li>Load metadata about the events in the game.
 *   <li>Increment an event in the game.
 * </ul>
 */
public final class EventsClientImpl extends GamesClient2 implements EventsClient {


    /**
     * Both constructors only forward to GamesClient2.
     */
    public EventsClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    public EventsClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }

    /**
     * Loads the metadata on all the events in the game.
     *
     * @param refresh Whether to force a reload.
     */
    @Override
    public final g_2<AnnotatedData<EventBuffer>> load(boolean refresh) {
        // refresh is passed to ep0 unchanged, through the read path.
        return enqueueRead(new ep0(refresh));
    }

    /**
     * Loads the metadata on the specified events.
     *
     * @param forceReload Whether to force a reload.
     * @param eventIds    Ids of the events to load metadata for.
     */
    @Override
    public final g_2<AnnotatedData<EventBuffer>> loadByIds(
            boolean forceReload, String... eventIds) {
        // The varargs arrive as an array. Calling with no IDs passes an empty array, not null.
        return enqueueRead(new e30(forceReload, eventIds));
    }

    /**
     * Increments the specified event by the given amount.
     *
     * @param eventId         Id of the event to increment.
     * @param incrementAmount Amount to increment this event by.
     */
    @Override
    public final void increment(String eventId, int incrementAmount) {
        // The task is dropped, so failures go unseen. 0 is always the third argument, and
        // incrementAmount is not checked.
        enqueueWrite(new SwitchedGameCall(eventId, incrementAmount, 0));
    }
}
