package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

/**
 * Base for the tap-circle layout.
 */
public abstract class TapCircleBaseBinding extends ViewDataBinding {
    /**
     * Equals the 0 that subclasses pass as flags.
     */
    public static final int noFlags = 0;

    public TapCircleBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int flags
    , Space root
    , ImageView circle
    , ConstraintFrameLayout descriptionContainer
    , ImageView firstTap
    , ConstraintFrameLayout frame
    , ImageView secondTap) {super(localFieldCount, bindingComponent, flags);
        // descriptionContainer is taken from frame, not from the parameter of the same name. root
        // and circle are not stored.
        this.firstTap = firstTap;
        this.descriptionContainer = frame;
        this.secondTap = secondTap;
    }

    public final ImageView firstTap;
    public final ConstraintFrameLayout descriptionContainer;
    public final ImageView secondTap;
}
