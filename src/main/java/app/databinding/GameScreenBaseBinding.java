/*
 * Abstract base for a screen layout of buttons, glows and a counter, holding fourteen of the
 * twenty-one views passed to its constructor as public final fields. The constructor hands the
 * binding component, root and field count to ViewDataBinding, then copies each kept argument into
 * the field of the same name. clearIcon, cardCounter, infoIcon, settingsContainer, settingsIcon,
 * menuIconImage and removeButtonContainer are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GameScreenBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.Space availableArea;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout topBar;
    /**
     * Typed as plain View, like bottomGlow and dragState, so any view class can fill it; callers
     * get only View methods without a cast.
     */
    public final View topGlow;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout menuButton;
    public final View bottomGlow;
    public final android.widget.TextView discoveredElementsCounter;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout clearButton;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout helpButton;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout hintButton;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout infoButton;
    public final android.widget.ImageView menuIcon;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout removeButton;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout crazyWheelButton;
    public final View dragState;

    /**
     * Arguments are positional and many share a type. Swapping two ConstraintFrameLayouts or two
     * ImageViews still compiles but puts a different view in the field, so subclasses must follow
     * this exact order.
     */
    public GameScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Space availableArea
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout topBar
            , View topGlow
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout menuButton
            , android.widget.ImageView clearIcon
            , android.widget.ImageView cardCounter
            , View bottomGlow
            , android.widget.TextView discoveredElementsCounter
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout clearButton
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout helpButton
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout hintButton
            , android.widget.ImageView infoIcon
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout settingsContainer
            , android.widget.ImageView settingsIcon
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout infoButton
            , android.widget.ImageView menuIconImage
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout removeButtonContainer
            , android.widget.ImageView menuIcon
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout removeButton
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout crazyWheelButton
            , View dragState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableArea = availableArea;
        this.topBar = topBar;
        this.topGlow = topGlow;
        this.menuButton = menuButton;
        this.bottomGlow = bottomGlow;
        this.discoveredElementsCounter = discoveredElementsCounter;
        this.clearButton = clearButton;
        this.helpButton = helpButton;
        this.hintButton = hintButton;
        this.infoButton = infoButton;
        this.menuIcon = menuIcon;
        this.removeButton = removeButton;
        this.crazyWheelButton = crazyWheelButton;
        this.dragState = dragState;
    }

}
