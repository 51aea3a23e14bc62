/*
 * Binds a root linear layout holding a toolbar frame and a list frame to TwoFrameBinding's two
 * fields. The toolbar frame maps to slot 1 and the list frame to slot 2. The constructor passes
 * slot 2 first because TwoFrameBinding takes listViewContainer before toolbarContainer. The
 * binding has no variables, so its state is a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldalio.greatalchemy2.R;

public class ToolbarListBindingImpl extends TwoFrameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Changing these slot numbers without updating the casts below would silently swap the two
        // containers. Both are cast to FrameLayout, so no cast would fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.list_view_container, 2);
    }

    public long dirtyFlags = -1;

    public ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
