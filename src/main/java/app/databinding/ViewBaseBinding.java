/*
 * Base binding with no layout logic that exposes one view, passed in by its subclass, as a public
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    public ViewBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , View switcher) {super(bindingComponent, rootView, localFieldCount);
        // The root field takes switcher.
        this.root = switcher;
    }

    public final View root;
}
