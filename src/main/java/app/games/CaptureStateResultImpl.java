/*
 * Result that carries only a Status. getCaptureState always returns null, so callers learn nothing
 * beyond the status.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;

public final class CaptureStateResultImpl implements Videos.CaptureStateResult {
    public final Status status;

    public CaptureStateResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final CaptureState getCaptureState() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
