/*
 * Wraps a status as a video-capture availability result that reports capture as unavailable
 * whatever the status holds.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

/** Capture availability result that always reports capture as unavailable. */
public final class CaptureAvailableResultImpl implements Videos.CaptureAvailableResult {
  public final Status status;

  public CaptureAvailableResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final boolean isAvailable() {
    // Fixed answer, unaffected by the status given to the constructor.
    return false;
  }
}
