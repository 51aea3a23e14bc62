package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one view of any type.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {

    public ViewBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int root
    , View switcher) {super(localFieldCount, bindingComponent, root);
        // The root field takes switcher. It is not the int parameter named root.
        this.root = switcher;
    }

    public final View root;
}
