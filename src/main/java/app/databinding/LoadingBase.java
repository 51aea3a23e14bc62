/*
 * Holds the views of a loading screen and a SplashFragmentViewModel for subclass bindings. The
 * constructor takes each view of the layout and keeps the dividers, content frame, spacer view and
 * title, subtitle and status texts in final fields. Subclasses implement setViewModel, while
 * getViewModel reads back the mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.splash.SplashFragmentViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBase extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout contentFrame;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;

    @Bindable
    public SplashFragmentViewModel mViewModel;

    public LoadingBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull View topDivider,
            @NonNull ConstraintLayout contentFrame,
            @NonNull View bottomDivider,
            @NonNull View spacerView,
                    ImageView iconView,
                    Space startSpacer,
                    Space endSpacer,
                    TextView descriptionText,
            @NonNull TextView titleText,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.contentFrame = contentFrame;
        this.spacerView = spacerView;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.titleText = titleText;
    }

    /**
     * getViewModel reads mViewModel directly, so an implementation has to store the value there
     * for the getter to return it.
     */
    public abstract void setViewModel(@Nullable SplashFragmentViewModel viewModel);

    @Nullable
    public SplashFragmentViewModel getViewModel() {
        return mViewModel;
    }

}
