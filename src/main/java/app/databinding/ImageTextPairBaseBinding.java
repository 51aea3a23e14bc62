package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.soldalio.autosizetextview.AutoSizeTextView;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

/**
 * Base for the image and text pair layout.
 */
public abstract class ImageTextPairBaseBinding extends ViewDataBinding {
    /**
     * Equals the 0 that subclasses pass as flags.
     */
    public static final int noFlags = 0;

    public ImageTextPairBaseBinding(
    Object localFieldCount
    , View bindingComponent
    , int flags
    , Guideline guideline
    , ConstraintFrameLayout container
    , AutoSizeTextView textView
    , ImageView imageView
    , AutoSizeTextView bottom) {super(localFieldCount, bindingComponent, flags);
        // Stores every view except the guideline.
        this.container = container;
        this.textView = textView;
        this.imageView = imageView;
        this.bottom = bottom;
    }

    public final ConstraintFrameLayout container;
    public final AutoSizeTextView textView;
    public final ImageView imageView;
    public final AutoSizeTextView bottom;
}
