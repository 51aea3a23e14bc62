/*
 * Exposes two frame views as final fields. The constructor also receives a linear layout view but
 * stores no reference to it, so only firstFrame and secondFrame are reachable from callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearFrameBinding extends ViewDataBinding {

    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    public LinearFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }
}
