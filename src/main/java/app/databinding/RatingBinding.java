/*
 * Binds a ten-view layout to RatingBaseBinding. mapBindings places the nine ids of viewIdMap in
 * slots 1 to 9. The private constructor passes slot 0 as the layout, slot 9 as the rate button,
 * slots 3 to 7 as the stars and slots 1, 2 and 8 as the texts. After tagging the root with itself,
 * it sets dirtyFlags to 0x1L and calls requestRebind(). The other methods read and write that flag
 * under the instance lock, and setVariable() and onFieldChange() always return false.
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

public class RatingBinding extends RatingBaseBinding {

    /**
     * Slot numbers follow the order in which ids are put here, not the order of the constructor's
     * arguments: text_c takes slot 8 and rate_button takes slot 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_a, 1);
        viewIdMap.put(R.id.text_b, 2);
        viewIdMap.put(R.id.star_a, 3);
        viewIdMap.put(R.id.star_b, 4);
        viewIdMap.put(R.id.star_c, 5);
        viewIdMap.put(R.id.star_d, 6);
        viewIdMap.put(R.id.star_e, 7);
        viewIdMap.put(R.id.text_c, 8);
        viewIdMap.put(R.id.rate_button, 9);
    }

    public long dirtyFlags = -1L;

    public RatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
        // this.root is the layout from slot 0. Clearing its plain tag does not touch the keyed
        // R.id.dataBinding tag that the next line sets on the root parameter.
        this.root.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
