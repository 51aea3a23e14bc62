/*
 * Forwards each observed emission to the fragment's notification center, looked up on every change
 * rather than captured when the observer is built.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import java.util.List;

import app.notification.NotificationCenter;
import kotlin.jvm.internal.Intrinsics;

public final class PossibleElementsObserver
    implements Observer {
  /**
   * Passes each emitted list unchanged to the notification center as elements.
   */
  @Override
  public void onChanged(final Object it) {
    final NotificationCenter notificationCenter = this.fragment.notificationCenter;
    // Fails fast when the fragment has no notification center yet.
    Intrinsics.checkNotNull(notificationCenter);
    notificationCenter.setElements((List) it);
  }

  public final MainFragment fragment;

  public PossibleElementsObserver(final MainFragment fragment) {
    this.fragment = fragment;
  }
}
