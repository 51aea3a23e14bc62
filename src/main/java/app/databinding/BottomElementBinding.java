/*
 * Binds a five-slot layout to GameBoardBaseBinding. mapBindings fills an array using the ids in
 * sViewsWithIds, and the private constructor passes the slots to the superclass. A single dirty
 * flag then tracks whether a rebind is pending. The constructor and invalidateAll() set the flag
 * and call requestRebind(), and executeBindings() only clears it, because the layout has no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class BottomElementBinding extends GameBoardBaseBinding{

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed
     * and is read as the root layout, so the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.final_element, 4);
    }

    /**
     * Starts at -1, so the binding reads as pending even before the constructor writes 1. Only
     * executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public BottomElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        // rootLayout came from slot 0; its tag is cleared once mapBindings has read the view tree.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding handles no variable id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll() keeps hasPendingBindings() from seeing a
        // partly written long.
        synchronized (this) {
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
