package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.soldalio.greatalchemy2.R;

/**
 * Binds a layout with a single view. No id map is used.
 */
public class SingleViewBinding extends ViewSwitcherBinding {

    public long dirtyFlags = -1L;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
        // Only slot 0 is requested, with null in place of an id map.
        super(bindingComponent, root,
        0
        , (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // switcher is that slot-0 view.
        ((View) this.switcher).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks everything dirty, under the shared lock.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so none is ever set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
