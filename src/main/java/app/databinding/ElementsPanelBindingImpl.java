/*
 * Concrete binding for the elements panel layout. mapBindings fills six slots from the root's view
 * tree, and the private constructor casts each slot to the field type the base class expects. The
 * layout has no variables, so setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty bit that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldalio.greatalchemy2.R;

public class ElementsPanelBindingImpl extends ElementsListBinding  {

    /**
     * The slot numbers decide which bindings[] entry feeds each base field. For example,
     * close_button lands in slot 5, which the constructor passes as closeButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_promotion_banner_container, 1);
        sViewsWithIds.put(R.id.recently_discovered_elements_container, 2);
        sViewsWithIds.put(R.id.research_points_counter_container, 3);
        sViewsWithIds.put(R.id.possible_elements_list_container, 4);
        sViewsWithIds.put(R.id.close_button, 5);
    }

    public long dirtyFlags = -1;

    public ElementsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root layout plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ElementsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's plain tag after mapping. The binding itself is then stored under the
        // R.id.dataBinding key instead.
        this.rootLayout.setTag(null);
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
