package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the single TextView of the text layout.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    public TextBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int root
    , TextView textView) {super(localFieldCount, bindingComponent, root);
        this.textView = textView;
    }

    public final TextView textView;
}
