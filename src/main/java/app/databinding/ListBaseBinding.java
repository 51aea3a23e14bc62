/*
 * Abstract base for a list layout with a header. The constructor passes the binding component,
 * root and field count up to ViewDataBinding and keeps the header view and RecyclerView as public
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    public final View headerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View headerView
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

}
