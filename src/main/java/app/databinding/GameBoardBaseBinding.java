/*
 * Abstract base for a board-cell layout. The constructor forwards the binding component, root and
 * field count to ViewDataBinding and keeps only the ConstraintFrameLayout as rootLayout. The
 * guideline, text and image arguments are taken but not stored as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GameBoardBaseBinding extends ViewDataBinding {

    // views
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout rootLayout;

    public GameBoardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline bottom
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout rootLayout
            , android.widget.TextView finalElement
            , android.widget.ImageView imageView
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
