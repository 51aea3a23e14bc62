/*
 * Exposes an item row's image view and two text views, a name and a combination, as final public
 * fields. A subclass supplies them already cast, and the constructor stores them after forwarding
 * the root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView combination;
    public final android.widget.ImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView combination
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.AppCompatTextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.combination = combination;
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
