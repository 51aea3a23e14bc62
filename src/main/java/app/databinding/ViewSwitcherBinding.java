package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSwitcherBinding extends ViewDataBinding {

    /**
     * Typed Object although the constructor takes a View, so callers must cast before use.
     */
    public final Object switcher;

    public ViewSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View switcher
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcher = switcher;
    }
}
