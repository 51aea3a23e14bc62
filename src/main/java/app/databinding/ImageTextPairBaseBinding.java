/*
 * Base binding for element_layout_constraint. It keeps container, finalElement, imageView and
 * textView as public final fields and does not keep the guideline it is given. Its static
 * inflate() is the entry point from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public abstract class ImageTextPairBaseBinding extends ViewDataBinding {
    /**
     * Equals the 0 that subclasses pass as localFieldCount.
     */
    public static final int noFlags = 0;

    /**
     * Stores four of the five views under their parameter names. localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public ImageTextPairBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , Guideline guideline
    , ConstraintFrameLayout container
    , TextView finalElement
    , ImageView imageView
    , TextView textView) {super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.finalElement = finalElement;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Inflates element_layout_constraint unattached; the caller sets its layout params.
     */
    public static ImageTextPairBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.element_layout_constraint, null, false);
    }

    public final ConstraintFrameLayout container;
    public final TextView finalElement;
    public final ImageView imageView;
    public final TextView textView;
}
