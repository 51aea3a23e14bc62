/*
 * Exposes one fast-scroll recycler view as a final public field. The field is stored from the view
 * a subclass passes in, after the base constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexScrollBinding extends ViewDataBinding {

    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView scrollRecycler;

    public IndexScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView scrollRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollRecycler = scrollRecycler;
    }
}
