/*
 * Holds one TextView for subclass bindings of a label layout, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBase extends ViewDataBinding {

    /**
     * Final, and set to 0 in the static block below.
     */
    public static final int defaultFlag;
    @NonNull
    public final TextView labelText;

    static {
        defaultFlag = 0;
    }

    public LabelBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
