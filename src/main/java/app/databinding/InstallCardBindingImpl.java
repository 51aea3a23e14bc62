/*
 * Binds a card layout with an image and an install button under a root view. mapBindings fills
 * three slots from the id table, and slots 1 and 2 go to the ImageTextBinding constructor, which
 * stores neither. As a result, neither child is reachable through a field of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldalio.greatalchemy2.R;

public class InstallCardBindingImpl extends ImageTextBinding  {

    /**
     * install_button sits in slot 2 and is cast to TextView, so the view with that id must be a
     * TextView or a subclass of it, or construction fails with a cast error.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.install_button, 2);
    }

    public long dirtyFlags = -1;

    public InstallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private InstallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first executeBindings. Until it runs, hasPendingBindings returns true.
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
