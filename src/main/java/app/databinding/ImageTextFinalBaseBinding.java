/*
 * Base binding that takes five views but keeps only one of them, in container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public abstract class ImageTextFinalBaseBinding extends ViewDataBinding {

    public ImageTextFinalBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , Guideline root
    , ConstraintFrameLayout finalElement
    , TextView textView
    , ImageView imageView
    , TextView container) {super(bindingComponent, rootView, localFieldCount);
        // container is filled from the finalElement argument. The root, textView and imageView
        // arguments and the container parameter itself are not kept.
        this.container = finalElement;
    }

    public final ConstraintFrameLayout container;
}
