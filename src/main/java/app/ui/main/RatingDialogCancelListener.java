/*
 * When the rating dialog is cancelled, schedules it to show again 28 days later through the
 * fragment's guide manager, then saves that schedule.
 */
package app.ui.main;

import android.content.DialogInterface;

import com.soldalio.greatalchemy2.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RatingDialogCancelListener implements DialogInterface.OnCancelListener {
  @Override public final void onCancel(DialogInterface dialog) {
    long time = new Date().getTime();
    // Stores the time 28 days from now under the rating dialog key.
    long showAt = TimeUnit.DAYS.toMillis(28L) + time;
    // 28 days adds 2,419,200,000 ms to the current time in milliseconds.
    fragment.getGuideManager().schedule(R.id.show_rating_dialog, showAt);
    fragment.getGuideManager().save();
  }

  public final MainFragment fragment;

  public RatingDialogCancelListener(final MainFragment fragment) {
    this.fragment = fragment;
  }
}
