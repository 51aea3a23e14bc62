/*
 * Keeps one switcher view in a final field typed only as View, so callers must cast it to reach
 * subtype methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSwitcherBinding extends ViewDataBinding {

    public final View switcher;

    public ViewSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View switcher
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcher = switcher;
    }
}
