/*
 * Copies each emitted String onto the fragment's workspace overlay as its title.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import workspace.OverlayApi;

public final class WorkspaceOverlayObserver
    implements Observer {
  @Override
  public void onChanged(final Object title) {
    final String text = (String) title;
    final OverlayApi overlay = this.fragment.workspaceOverlay;
    // A null overlay throws UninitializedPropertyAccessException, and a null title fails at the
    // toString call with NullPointerException.
    if (overlay == null) {
      Intrinsics.throwUninitializedPropertyAccessException("workspaceOverlay");
      throw null;
    }
    overlay.setTitle(text.toString());
  }

  public final MainFragment fragment;

  public WorkspaceOverlayObserver(final MainFragment fragment) {
    this.fragment = fragment;
  }
}
