/*
 * Adds nothing to ElementItemBinding. Its constructor forwards the field count and all five views
 * in the order received, so subclasses get exactly the base's fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the element cell's layout-xlarge binding: the same views as ElementItemBinding.
 */
public abstract class ReactionItemBase extends ElementItemBinding {

    public ReactionItemBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, FrameLayout overlay, ImageView imageView, TextView finalBadge,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount, checkBox, overlay, imageView, finalBadge, nameView);
    }
}
