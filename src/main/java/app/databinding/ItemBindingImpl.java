/*
 * Binds an item layout whose root frame holds an image and two text views. mapBindings fills four
 * slots. Slots 1–3 are passed to ItemBinding in the order combination, image, name, which differs
 * from their slot order. Slot 0 is kept here as frameContainer because the base type has no field
 * for the root. No variables exist, so the only state is the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldalio.greatalchemy2.R;

public class ItemBindingImpl extends ItemBinding  {

    /**
     * Slots per id: image 1, name 2, combination 3. Changing a number here requires changing the
     * matching cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.combination, 3);
    }

    public long dirtyFlags = -1;
    // views
    public final android.widget.FrameLayout frameContainer;

    public ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Assigned only after super() returns, because Java allows no field assignment before the
        // base constructor completes.
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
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
