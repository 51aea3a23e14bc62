package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single TextView.
 */
public abstract class TextOnlyBaseBinding extends ViewDataBinding {

    public TextOnlyBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int root
    , TextView textView) {super(localFieldCount, bindingComponent, root);
        this.textView = textView;
    }

    public final TextView textView;
}
