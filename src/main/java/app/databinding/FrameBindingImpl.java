/*
 * Binds a layout whose only mapped view is its root frame, so mapBindings gets a one-slot array
 * and no id table. The root doubles as frameContainer. With no variables, the dirty bit set by the
 * constructor or invalidateAll is simply cleared by executeBindings, and hasPendingBindings
 * reports it until then.
 */
package app.databinding;

import android.view.View;

import com.soldalio.greatalchemy2.R;

public class FrameBindingImpl extends FrameBinding  {

    public long dirtyFlags = -1;

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A null id table is enough because slot 0, the root, is the only view needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
