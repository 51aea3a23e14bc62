/*
 * Base binding that stores the single text view it is given in the public final textView field. It
 * has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public TextBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , TextView textView) {super(bindingComponent, rootView, localFieldCount);
        this.textView = textView;
    }

    public final TextView textView;
}
