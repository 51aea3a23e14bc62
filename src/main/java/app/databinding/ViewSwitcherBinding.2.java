package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSwitcherBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses and this package can call it.
     */
    protected ViewSwitcherBinding(
    Object localFieldCount
    , View bindingComponent
    , int root
    , View switcher) {super(localFieldCount, bindingComponent, root);
        this.switcher = switcher;
    }

    public final View switcher;
}
