/*
 * Same shape as TextBaseBinding: one text view, stored in the public final textView field, with no
 * inflate helper or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {

    public TextOnlyBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , TextView textView) {super(bindingComponent, rootView, localFieldCount);
        this.textView = textView;
    }

    public final TextView textView;
}
