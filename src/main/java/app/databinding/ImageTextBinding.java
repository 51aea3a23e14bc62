/*
 * Base for a layout with an image and a text view. It keeps no references to either view: both
 * constructors only forward the root and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
