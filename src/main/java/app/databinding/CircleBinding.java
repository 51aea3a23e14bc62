/*
 * Binds a four-view layout to CircleBaseBinding. mapBindings fills slots 1 to 3 by id through
 * viewIdMap, and the private constructor passes slots 0 to 3 to the base. The root is then tagged
 * with this binding before a rebind is requested. dirtyFlags, held under the instance lock, is set
 * to 0x1L by the constructor and by invalidateAll() and cleared by executeBindings().
 * hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public class CircleBinding extends CircleBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.a, 1);
        viewIdMap.put(R.id.circle, 2);
        viewIdMap.put(R.id.description_container, 3);
    }

    /**
     * Reads -1L only between the super call and the constructor's write of 0x1L. Once
     * executeBindings() sets it to 0, hasPendingBindings() returns false.
     */
    public long dirtyFlags = -1L;

    public CircleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private CircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as frame; slot 3 fills descriptionContainer.
        super(bindingComponent, root,
        0
        , (Space) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintFrameLayout) bindings[3]
        , (ConstraintFrameLayout) bindings[0]
        );
        // Clears the root's plain tag. The binding stored under R.id.dataBinding on the next line
        // is a separate keyed tag and stays.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
