/*
 * Binds a catalog layout of seven views: a root frame, a linear toolbar row, two frame containers,
 * two image views and a button. mapBindings places each id in its slot, and the private
 * constructor passes the slots to ToolbarFilterBinding in that type's parameter order, not in slot
 * order. With no variables, only the dirty bit changes: the constructor and invalidateAll set it,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldalio.greatalchemy2.R;

public class ToolbarFilterBindingImpl extends ToolbarFilterBinding  {

    /**
     * The view with id toolbar sits in slot 2 and is cast to LinearLayout, and
     * hide_useless_elements_toggle in slot 4 is cast to ImageView, so the layout must declare
     * compatible types or construction fails.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.element_list_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.filter_view_container, 3);
        sViewsWithIds.put(R.id.hide_useless_elements_toggle, 4);
        sViewsWithIds.put(R.id.change_layout_mode_button, 5);
        sViewsWithIds.put(R.id.add_selected_elements_button, 6);
    }

    public long dirtyFlags = -1;

    public ToolbarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ToolbarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.catalogRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The first rebind finds no expressions to evaluate, so its only effect is clearing the
        // bit set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable on this binding has no effect.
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
