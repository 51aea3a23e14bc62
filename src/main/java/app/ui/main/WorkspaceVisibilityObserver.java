/*
 * Switches the workspace view between white and its reset color as a Boolean visibility value
 * changes. Unlike the color observer, it leaves the overlay untouched.
 */
package app.ui.main;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.api.workspace.WorkspaceView;

public final class WorkspaceVisibilityObserver implements Observer {

    @Override
    public void onChanged(final Object isVisible) {
        // Visible tints the view white. Hidden resets its color. Unboxing null throws
        // NullPointerException.
        if (((Boolean) isVisible).booleanValue()) {
            final WorkspaceView workspaceView = this.fragment.workspaceView;
            // In both branches a null workspaceView throws UninitializedPropertyAccessException
            // and no color is changed.
            if (workspaceView != null) {
                workspaceView.applyColor(Color.WHITE);
            } else {
                // The throw null after it is never reached, since that call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("workspaceView");
                throw null;
            }
        } else {
            final WorkspaceView workspaceView = this.fragment.workspaceView;
            if (workspaceView != null) {
                workspaceView.resetColor();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("workspaceView");
                throw null;
            }
        }
    }

    public final MainFragment fragment;

    public WorkspaceVisibilityObserver(final MainFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
