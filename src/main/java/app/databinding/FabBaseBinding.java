/*
 * Abstract base for a floating-action-button layout. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores only the two FrameLayouts as
 * public final fields. The button and icon arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final FrameLayout bottomContainer;

    public FabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton button
            , FrameLayout container
            , FrameLayout bottomContainer
            , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomContainer = bottomContainer;
    }

}
