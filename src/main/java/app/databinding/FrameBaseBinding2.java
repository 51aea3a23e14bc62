package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single FrameLayout.
 */
public abstract class FrameBaseBinding2 extends ViewDataBinding {
    /**
     * A zero flags value for callers.
     */
    public static final int noFlags = 0;

    public FrameBaseBinding2(
    Object localFieldCount
    , View bindingComponent
    , int flags
    , FrameLayout root) {super(localFieldCount, bindingComponent, flags);
        this.root = root;
    }

    public final FrameLayout root;
}
