/*
 * Keeps one FrameLayout, root, set once in the constructor after the other three arguments go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single FrameLayout.
 */
public abstract class RootFrameBaseBinding extends ViewDataBinding {
    /**
     * A zero flags value for callers.
     */
    public static final int noFlags = 0;

    public RootFrameBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , FrameLayout root) {super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }

    /**
     * Separate from the rootView argument. The constructor stores only the FrameLayout passed as
     * root.
     */
    public final FrameLayout root;
}
