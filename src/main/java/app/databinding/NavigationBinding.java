/*
 * Binds a layout whose only view is a NavigationView. The constructor takes that view from
 * mapBindings, clears its tag and registers the binding on the root. One dirty flag then records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it, since
 * there are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.soldalio.greatalchemy2.R;

public class NavigationBinding extends NavigationBase {
    
    public long mDirtyFlags = -1L;
    
    public NavigationBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings is asked for one slot with no include or id table, so its result holds only
        // the root, which is the NavigationView itself.
        super(_bindingComponent, _root, 0
                , (NavigationView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]
                );
        this.navigationView.setTag(null);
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
