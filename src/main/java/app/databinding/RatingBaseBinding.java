/*
 * Base binding that takes a layout, a rate button, five star images and three text views, but
 * keeps only root and rateButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public RatingBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , LinearLayout layout
    , TextView rateButton
    , ImageView starA
    , ImageView starB
    , ImageView starC
    , ImageView starD
    , ImageView starE
    , TextView textA
    , TextView textB
    , TextView textC) {super(bindingComponent, rootView, localFieldCount);
        // root holds the layout argument, not the rootView given to ViewDataBinding.
        this.root = layout;
        this.rateButton = rateButton;
    }

    public final LinearLayout root;
    public final TextView rateButton;
}
