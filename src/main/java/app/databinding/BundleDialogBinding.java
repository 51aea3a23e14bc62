/*
 * Binds the bundle dialog layout. The public constructor has ViewDataBinding.mapBindings collect
 * fourteen views into an array, and the private constructor casts each slot and hands it to
 * DialogDetailBaseBinding. Construction then tags the root with this binding, marks it dirty and
 * calls requestRebind(). dirtyFlags, guarded by the instance lock, is the only state the rebind
 * methods share: executeBindings() clears it, invalidateAll() sets it again, and
 * hasPendingBindings() reports whether it is non-zero. No variables or observable fields exist, so
 * setVariable() and onFieldChange() always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.app.widget.DialogFrameLayout;
import com.example.app.widget.FlatFrameLayout;
import com.soldalio.greatalchemy2.R;

public class BundleDialogBinding extends DialogDetailBaseBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. The values run from 1 to 13, so in
     * an array of 14 no id claims slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.message, 4);
        viewIdMap.put(R.id.small_bundle_button, 5);
        viewIdMap.put(R.id.small_bundle_button_label, 6);
        viewIdMap.put(R.id.small_bundle_prize_label, 7);
        viewIdMap.put(R.id.medium_bundle_button, 8);
        viewIdMap.put(R.id.medium_bundle_button_label, 9);
        viewIdMap.put(R.id.medium_bundle_prize_label, 10);
        viewIdMap.put(R.id.big_bundle_button, 11);
        viewIdMap.put(R.id.big_bundle_button_label, 12);
        viewIdMap.put(R.id.big_bundle_prize_label, 13);
    }

    /**
     * Holds -1L, with all bits set, from the end of the super call until the constructor writes
     * 0x1L. executeBindings() later brings it to 0.
     */
    public long dirtyFlags = -1L;

    public BundleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private BundleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        0
        , (FlatFrameLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[3]
        , (FlatFrameLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (DialogFrameLayout) bindings[0]
        , (FlatFrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[1]
        );
        // The plain tag and the tag keyed by R.id.dataBinding are stored separately, so clearing
        // this one leaves the binding set on the next line in place.
        this.dialogFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks the whole binding dirty. It is written under the same lock that
        // executeBindings(), hasPendingBindings() and invalidateAll() use.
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
        // Repeats the constructor's last two steps: mark dirty, then call requestRebind().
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
