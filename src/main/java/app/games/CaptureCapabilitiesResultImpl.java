/*
 * Result that carries only a Status. getCapabilities always returns null, so the status is the
 * only information it holds for callers.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;

public final class CaptureCapabilitiesResultImpl implements Videos.CaptureCapabilitiesResult {
    public final Status status;

    public CaptureCapabilitiesResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final VideoCapabilities getCapabilities() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
