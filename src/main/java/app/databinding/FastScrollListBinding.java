/*
 * Binds a layout whose only view is an indexed fast-scroll RecyclerView to IndexScrollBinding. The
 * constructor calls mapBindings with one slot and no id table, so slot 0, the root, is the list
 * itself. It then tags the root and requests a first rebind. From then on, invalidateAll() sets
 * the dirty flag and executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class FastScrollListBinding extends IndexScrollBinding {

    /**
     * Stays -1 until the constructor writes 1; hasPendingBindings() treats both values as pending.
     */
    public long mDirtyFlags = -1L;

    public FastScrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a null id table only slot 0 is filled, so the cast takes element 0 straight from
        // the returned array.
        super(bindingComponent, root, 0
                , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) ViewDataBinding
                        .mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.scrollRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The reset is the whole effect, because no variable or field feeds any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
