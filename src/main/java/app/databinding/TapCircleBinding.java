/*
 * Binds a six-view layout to TapCircleBaseBinding. mapBindings fills slots 1 to 5 by id, the
 * private constructor hands all six slots to the base in the base's argument order, and the root
 * is then tagged with this binding. Construction ends with dirtyFlags at 0x1L and a call to
 * requestRebind(). executeBindings() clears the flag, invalidateAll() sets it again and
 * hasPendingBindings() reports it, all under the instance lock. onFieldChange() always returns
 * false.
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

public class TapCircleBinding extends TapCircleBaseBinding {

    /**
     * description_container is put last and so takes slot 5, even though the base constructor
     * takes it third. The private constructor reorders the slots to match.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.a, 1);
        viewIdMap.put(R.id.circle, 2);
        viewIdMap.put(R.id.first_tap, 3);
        viewIdMap.put(R.id.second_tap, 4);
        viewIdMap.put(R.id.description_container, 5);
    }

    public long dirtyFlags = -1L;

    public TapCircleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private TapCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as frame; slot 5, description_container, fills descriptionContainer.
        super(bindingComponent, root,
        0
        , (Space) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintFrameLayout) bindings[5]
        , (ImageView) bindings[3]
        , (ConstraintFrameLayout) bindings[0]
        , (ImageView) bindings[4]
        );
        // Clears the root's plain tag. The keyed tag set under R.id.dataBinding on the next line
        // is stored separately and remains.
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
