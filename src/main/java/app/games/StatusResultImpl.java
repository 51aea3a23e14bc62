/*
 * Minimal result that only carries the Status passed to its constructor.
 */
package app.games;

import com.google.android.gms.common.api.Status;

public final class StatusResultImpl implements d8.e_2 {
    public final Status status;

    public StatusResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
