/*
 * Binds a linear screen layout with a toolbar slot, a counters row and an element list container
 * to LinearFrameBinding. mapBindings fills four slots, and sViewsWithIds fixes which id lands in
 * which slot. The private constructor passes slots 2, 3 and 1 to the superclass in that order;
 * slot 0, the root LinearLayout, only has its tag cleared. A dirty flag, set by the constructor
 * and invalidateAll() and cleared by executeBindings(), drives hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class ElementListBinding extends LinearFrameBinding{

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.counters_container goes to slot 2, which the constructor passes first,
        // as a LinearLayout.
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.counters_container, 2);
        sViewsWithIds.put(R.id.element_list_container, 3);
    }

    public long mDirtyFlags = -1L;

    public ElementListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the three listed ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ElementListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind() runs, so hasPendingBindings() already reports
        // true by then.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into views; only the pending state is
            // reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the -1 initializer and the 1 from the constructor
            // read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
