/*
 * Binds a five-view layout to ImageTextFinalBaseBinding. mapBindings fills slots 1 to 4 by id, the
 * private constructor hands all five slots to the base, and the base keeps one of them. After
 * tagging the root with itself, the binding sets dirtyFlags and calls requestRebind(). Under the
 * instance lock, executeBindings() clears the flag, invalidateAll() sets it again and
 * hasPendingBindings() reports it. setVariable() and onFieldChange() always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public class ImageTextFinalBinding extends ImageTextFinalBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.text_view, 2);
        viewIdMap.put(R.id.bottom, 3);
        viewIdMap.put(R.id.final_element, 4);
    }

    /**
     * -1L sets every bit but lasts only until the constructor writes 0x1L. hasPendingBindings()
     * then stays true until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ImageTextFinalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ImageTextFinalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container. final_element, slot 4, and text_view, slot 2, are cast to
        // TextView.
        super(bindingComponent, root,
        0
        , (Guideline) bindings[3]
        , (ConstraintFrameLayout) bindings[0]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
        // Clears container's plain tag. The keyed tag under R.id.dataBinding, which the next line
        // sets on root, is stored separately.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
