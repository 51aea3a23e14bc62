/*
 * Binds a layout whose only view is a RecyclerView. The constructor takes it from mapBindings,
 * clears its tag and registers the binding on the root. One dirty flag then tracks pending work:
 * invalidateAll sets it, and executeBindings clears it, as there are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greatalchemy2.R;

public class RecyclerBinding extends RecyclerBase {
    
    public long mDirtyFlags = -1L;
    
    public RecyclerBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // One slot, with no include or id table, means the result holds just the root, which is
        // the RecyclerView.
        super(_bindingComponent, _root, 0
                , (RecyclerView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]
                );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
