/*
 * Holds the icon, title and body views of a dialog layout in final fields, set once by the
 * constructor from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView titleLabel;

    public DialogBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView iconView,
            @NonNull TextView textView,
            @NonNull TextView titleLabel) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
        this.titleLabel = titleLabel;
    }
}
