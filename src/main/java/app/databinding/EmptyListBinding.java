/*
 * Binds a list screen made of a TextView, a ConstraintFrameLayout and a RecyclerView to
 * RecyclerListBinding, and keeps the outer FrameLayout in emptyListContainer. The private
 * constructor takes the array that mapBindings builds from sViewsWithIds and passes slots 2, 1 and
 * 3 to the superclass. It reads slot 0 itself, then tags the root and requests a first rebind.
 * hasPendingBindings() checks only the single dirty flag, which the constructor and
 * invalidateAll() set and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class EmptyListBinding extends RecyclerListBinding{

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.recycler_view maps to slot 3, which the superclass receives as its
        // RecyclerView.
        sViewsWithIds.put(R.id.empty_list_layout, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final android.widget.FrameLayout emptyListContainer;

    public long mDirtyFlags = -1L;

    public EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the three listed ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // The field is final, so it is set here; slot 0 holds the root FrameLayout, since no id
        // maps to 0.
        this.emptyListContainer = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared only after mapBindings has already read the tree.
        this.emptyListContainer.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing outside invalidateAll() marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; this only ends the pending state.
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

    /**
     * The layout declares no variables, so none is ever set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
