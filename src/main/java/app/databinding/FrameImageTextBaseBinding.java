/*
 * Holds four views, a frame layout, an icon image and two text views, as public final fields, each
 * stored under its parameter's name. It adds no inflate helper and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageTextBaseBinding extends ViewDataBinding {

    public FrameImageTextBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , FrameLayout frame
    , ImageView icon
    , TextView title
    , TextView message) {super(bindingComponent, rootView, localFieldCount);
        this.frame = frame;
        this.icon = icon;
        this.title = title;
        this.message = message;
    }

    public final FrameLayout frame;

    public final ImageView icon;

    public final TextView title;
    public final TextView message;
}
