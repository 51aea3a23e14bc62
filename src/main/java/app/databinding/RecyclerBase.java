/*
 * Holds a single RecyclerView for subclass bindings in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
