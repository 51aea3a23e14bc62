/*
 * Wraps a layout whose root LinearLayout holds one ImageView and one TextView, and hands both
 * views to ImageTextBinding. The public constructor maps the views once and passes the array to
 * the private constructor. The private constructor registers the binding on the root, marks it
 * dirty and schedules a rebind. invalidateAll sets dirtyFlags and executeBindings clears it, while
 * hasPendingBindings reports whether it is non-zero, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.soldalio.greatalchemy2.R;

/**
 * Binds the image and text layout. Its only state is dirtyFlags.
 */
public class ImageTextBindingImpl extends ImageTextBinding {

    /**
     * image_view is slot 1 and text_view is slot 2. Slot 0 is not mapped.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.text_view, 2);
    }

    /**
     * Starts at -1, with all bits set, so a read before the constructor's reset sees pending work.
     * After that, the methods here only store 0x1 or 0.
     */
    public long dirtyFlags = -1L;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-0 LinearLayout is not passed to the base. It only has its tag cleared.
        super(bindingComponent, root,
        0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag, so the binding can be found again from
        // its root view.
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks everything dirty. It is set under the lock that executeBindings(),
        // hasPendingBindings() and invalidateAll() share.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, because the pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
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
        // No observable field is tracked, so no field change can mark the binding dirty.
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
