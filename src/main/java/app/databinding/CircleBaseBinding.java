/*
 * Base binding for layout_gesture_swipe_down, with the same fields as the swipe-up base. It keeps
 * circle and descriptionContainer and offers a static inflate() through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public abstract class CircleBaseBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    public CircleBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , Space root
    , ImageView circle
    , ConstraintFrameLayout descriptionContainer
    , ConstraintFrameLayout frame) {super(bindingComponent, rootView, localFieldCount);
        this.circle = circle;
        // root and frame are not stored.
        this.descriptionContainer = descriptionContainer;
    }

    public final ImageView circle;
    public final ConstraintFrameLayout descriptionContainer;

    /**
     * Returns the binding DataBindingUtil.inflate builds for layout_gesture_swipe_down. The view
     * joins root only when attachToRoot is true, and root may be null.
     */
    public static CircleBaseBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gesture_swipe_down, root, attachToRoot);
    }
}
