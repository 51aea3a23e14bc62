/*
 * Base binding for layout_gesture_double_tap. Of the six views it is given, it keeps firstTap,
 * descriptionContainer and secondTap as public final fields. Its static inflate() builds the
 * binding through DataBindingUtil.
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

public abstract class TapCircleBaseBinding extends ViewDataBinding {
    /**
     * Equals the 0 that subclasses pass as localFieldCount.
     */
    public static final int noFlags = 0;

    public TapCircleBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , Space root
    , ImageView circle
    , ConstraintFrameLayout descriptionContainer
    , ImageView firstTap
    , ConstraintFrameLayout frame
    , ImageView secondTap) {super(bindingComponent, rootView, localFieldCount);
        // root, circle and frame are not stored.
        this.firstTap = firstTap;
        this.descriptionContainer = descriptionContainer;
        this.secondTap = secondTap;
    }

    public final ImageView firstTap;
    public final ConstraintFrameLayout descriptionContainer;
    public final ImageView secondTap;

    /**
     * Returns the binding DataBindingUtil.inflate makes for layout_gesture_double_tap. The view is
     * attached to root only when attachToRoot is true, and root may be null.
     */
    public static TapCircleBaseBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gesture_double_tap, root, attachToRoot);
    }
}
