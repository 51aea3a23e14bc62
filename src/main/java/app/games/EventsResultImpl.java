/*
 * Events result that holds only a status: getEvents builds a new EventBuffer over DataHolder.E(14)
 * on every call, and release does nothing since no buffer is kept.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.event.Events;

public final class EventsResultImpl implements Events.LoadEventsResult {
    public final Status status;

    public EventsResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final EventBuffer getEvents() {
        return new EventBuffer(DataHolder.E(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
