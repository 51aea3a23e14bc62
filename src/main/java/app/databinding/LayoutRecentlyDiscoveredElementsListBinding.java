/*
 * Binds a layout whose root is a RecyclerView and exposes it as recyclerView. The constructor
 * calls the base first, then maps a single slot with no id map, which holds the tagged root. It
 * clears that tag, registers the binding on the root and calls invalidateAll. With no variables
 * and no observable fields, each rebind pass only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greatalchemy2.R;

/**
 * The recently discovered elements of the top panel, layout_recently_discovered_elements_list:
 * the root RecyclerView.
 */
public class LayoutRecentlyDiscoveredElementsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public LayoutRecentlyDiscoveredElementsListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Only one slot exists, so the root RecyclerView is slot 0. Views inside it are not mapped
        // here.
        this.recyclerView = (RecyclerView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0];
        this.recyclerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings, and also for the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
