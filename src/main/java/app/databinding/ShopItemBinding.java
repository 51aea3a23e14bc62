/*
 * Binds a shop item layout to FourImageBinding. mapBindings fills five slots using the four ids in
 * sViewsWithIds. The private constructor passes slots 4, 1, 3 and 2 to the superclass, clears the
 * tag on the root ConstraintFrameLayout in slot 0, links the root to this binding and calls
 * requestRebind(). The dirty flag is the only changing state: it is set to 1 at construction and
 * by invalidateAll(), cleared by executeBindings(), and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public class ShopItemBinding extends FourImageBinding{

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.new_mark, 3);
        // Four ids take slots 1 to 4; slot 0 is the root, so the array size below is 5.
        sViewsWithIds.put(R.id.cost_mark, 4);
    }

    public long mDirtyFlags = -1L;

    public ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: R.id.cost_mark
        // (slot 4) goes first and R.id.text_view (slot 2) goes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]);
        ((ConstraintFrameLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding under R.id.dataBinding.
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
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into views; resetting the flag is the whole effect.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: this layout has no variables to set.
        return false;
    }
}
