package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame with icon, title and message. Every view passed in is stored.
 */
public abstract class FrameImageTextBaseBinding extends ViewDataBinding {

    public FrameImageTextBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int root
    , FrameLayout frame
    , ImageView icon
    , TextView title
    , TextView message) {super(localFieldCount, bindingComponent, root);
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
