/*
 * Holds a list container frame and a toolbar container frame as final public fields. A subclass
 * passes them in list-then-toolbar order, and because both have the same type, a swapped argument
 * still compiles.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoFrameBinding extends ViewDataBinding {

    public final android.widget.FrameLayout listViewContainer;
    public final android.widget.FrameLayout toolbarContainer;

    public TwoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout listViewContainer
        , android.widget.FrameLayout toolbarContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listViewContainer = listViewContainer;
        this.toolbarContainer = toolbarContainer;
    }
}
