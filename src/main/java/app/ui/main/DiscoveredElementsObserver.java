/*
 * Reads the fragment's notification center on each emission and hands it the list as reactions.
 * checkNotNull throws NullPointerException while the center is null, and a value that is not a
 * List fails the raw cast.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import java.util.List;

import app.notification.NotificationCenter;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredElementsObserver
    implements Observer {
  /**
   * Passes each emitted list unchanged to the notification center as reactions.
   */
  @Override
  public void onChanged(final Object it) {
    final NotificationCenter notificationCenter = this.fragment.notificationCenter;
    Intrinsics.checkNotNull(notificationCenter);
    notificationCenter.setReactions((List) it);
  }

  public final MainFragment fragment;

  public DiscoveredElementsObserver(final MainFragment fragment) {
    this.fragment = fragment;
  }
}
