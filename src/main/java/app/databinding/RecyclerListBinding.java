/*
 * Abstract base for a list layout with a label. The constructor passes the binding component, root
 * and field count to ViewDataBinding and keeps the ConstraintFrameLayout and RecyclerView as
 * public final fields; the TextView argument is not stored. Callers pass the label first, then the
 * container, then the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // views
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView emptyLabel
            , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout container
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
