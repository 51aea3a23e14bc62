/*
 * Binds a layout whose root is a ViewSwitcher, passed up as the switcher field. The one-slot array
 * from mapBindings needs no id table. No variables exist, so after construction the binding only
 * holds a dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import com.soldalio.greatalchemy2.R;

public class ViewSwitcherBindingImpl extends ViewSwitcherBinding  {

    public long dirtyFlags = -1;

    public ViewSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to ViewSwitcher here, so a layout with any other root type fails at
        // construction even though the field is declared as View.
        super(bindingComponent, root, 0
            , (android.widget.ViewSwitcher) bindings[0]
            );
        ((android.widget.ViewSwitcher) this.switcher).setTag(null);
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
