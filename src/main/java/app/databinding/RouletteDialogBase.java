/*
 * Holds the views of a roulette dialog and a WheelViewModel for subclass bindings. The constructor
 * stores the action and close buttons, the message and prize count texts, the wheel and an
 * optional toolbar in final fields. Setting the view model is left to each subclass through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.roulette.WheelViewModel;

import com.example.app.widget.RouletteWheelView;

public abstract class RouletteDialogBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView prizeCountText;
    @NonNull
    public final RouletteWheelView rouletteWheel;
    /**
     * The only view annotated as possibly null, so check it before use.
     */
    @Nullable
    public final FrameLayout toolbar;

    @Bindable
    public WheelViewModel mViewModel;

    public RouletteDialogBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatButton actionButton,
            @NonNull ImageView closeButton,
            @NonNull TextView messageText,
            @NonNull TextView prizeCountText,
            @NonNull ImageView prizeIcon,
            @NonNull RouletteWheelView rouletteWheel,
            @Nullable FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.prizeCountText = prizeCountText;
        this.rouletteWheel = rouletteWheel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable WheelViewModel viewModel);

}
