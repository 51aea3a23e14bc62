/*
 * Recolors the workspace from a Boolean flag. True paints the view and the overlay tint red; false
 * resets the view color and tints the overlay white. The view is changed before the overlay is
 * checked, so a null overlay throws after the view has already been recolored.
 */
package app.ui.main;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import workspace.OverlayApi;
import app.api.workspace.WorkspaceView;

public final class WorkspaceColorObserver
    implements Observer {
  @Override
  public void onChanged(final Object isUseless) {
    // A null value fails on unboxing with NullPointerException.
    if(((Boolean) isUseless).booleanValue()) {
      WorkspaceView workspaceView = this.fragment.workspaceView;
      if(workspaceView != null) {
        workspaceView.applyColor(Color.RED);
        OverlayApi workspaceOverlay = this.fragment.workspaceOverlay;
        if(workspaceOverlay != null) {
          workspaceOverlay.setTint(Color.RED);
          return;
        }

        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("workspaceOverlay");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("workspaceView");
      throw null;

    }
    WorkspaceView workspaceView = this.fragment.workspaceView;
    if(workspaceView != null) {
      workspaceView.resetColor();
      OverlayApi workspaceOverlay = this.fragment.workspaceOverlay;
      if(workspaceOverlay != null) {
        workspaceOverlay.setTint(Color.WHITE);
        return;
      }

      Intrinsics.throwUninitializedPropertyAccessException("workspaceOverlay");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("workspaceView");
    throw null;

  }

  public final MainFragment fragment;

  public WorkspaceColorObserver(final MainFragment fragment) {
    this.fragment = fragment;
  }
}
