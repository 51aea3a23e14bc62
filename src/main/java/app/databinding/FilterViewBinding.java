/*
 * Binds a filter bar whose root is a ConstraintFrameLayout. mapBindings collects the icon, the
 * text field and the clear button by id into a four-slot array. The private constructor passes
 * them, with the root from slot 0 as the container, to FilterViewBase. A single dirty flag then
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it,
 * as there are no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public class FilterViewBinding extends FilterViewBase {
    
    /**
     * The static block below fills this: icon in slot 1, text field in slot 2, clear button in
     * slot 3. Slot 0 is kept for the root, hence the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_view_icon, 1);
        sViewsWithIds.put(R.id.filter_view, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
    }
    public long mDirtyFlags = -1L;
    
    public FilterViewBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private FilterViewBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ImageView) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintFrameLayout) bindings[0]
                );
        // The root reaches the superclass as filterContainer, so its tag is cleared through that
        // field.
        this.filterContainer.setTag(null);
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
