package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * Binds the text layout. Its only state is dirtyFlags.
 */
public class TextBinding extends TextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // text_view is slot 1. Slot 0 is not mapped.
        viewIdMap.put(R.id.text_view, 1);
    }

    public long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is slot 0 plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-0 LinearLayout is not passed to the base. It only has its tag cleared.
        super(bindingComponent, root,
        0
        , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks everything dirty, under the lock executeBindings, hasPendingBindings and
        // invalidateAll share.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Marks dirty, then calls requestRebind(), as the constructor does.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
