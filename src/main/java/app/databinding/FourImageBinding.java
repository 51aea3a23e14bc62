/*
 * Exposes three image views and one text view of a card layout as final public fields. The
 * concrete subclass maps and casts the views. This constructor only passes the root and field
 * count up and stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourImageBinding extends ViewDataBinding {

    public final android.widget.ImageView costMark;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView newMark;
    public final android.widget.TextView textView;

    public FourImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView costMark
        , android.widget.ImageView imageView
        , android.widget.ImageView newMark
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costMark = costMark;
        this.imageView = imageView;
        this.newMark = newMark;
        this.textView = textView;
    }
}
