/*
 * Abstract base for a list-item layout. The constructor forwards the binding component, root and
 * field count to ViewDataBinding and keeps icon, title and subtitle as public final fields,
 * dropping iconSecondary. title comes before subtitle in the arguments, so callers must pass them
 * in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;

    public ItemTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , android.widget.ImageView iconSecondary
            , android.widget.TextView title
            , android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

}
