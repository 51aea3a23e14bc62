package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

/**
 * Base for the circle layout.
 */
public abstract class CircleBaseBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    public CircleBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int flags
    , Space root
    , ImageView circle
    , ConstraintFrameLayout descriptionContainer
    , ConstraintFrameLayout frame) {super(localFieldCount, bindingComponent, flags);
        this.circle = circle;
        // descriptionContainer is taken from frame. root is not stored.
        this.descriptionContainer = frame;
    }

    public final ImageView circle;
    public final ConstraintFrameLayout descriptionContainer;
}
