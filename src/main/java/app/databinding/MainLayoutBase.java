/*
 * Passes its three arguments unchanged to ViewDataBinding and adds no fields, so subclasses hold
 * no view references through it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the drawer's header, layout_navigation_view_header; it exposes no views.
 */
public abstract class MainLayoutBase extends ViewDataBinding {

    public MainLayoutBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
