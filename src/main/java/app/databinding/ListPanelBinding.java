/*
 * Holds two frame views as final public fields, firstFrame and secondFrame. A subclass decides
 * which layout views fill them and passes them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }
}
