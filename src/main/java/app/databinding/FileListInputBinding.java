/*
 * Binds an input layout holding a file list container and a text field. mapBindings fills a
 * three-slot array, with slot 0 holding the root LinearLayout, and the private constructor passes
 * the two views on to the superclass. A single dirty flag then tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class FileListInputBinding extends InputBindingBase {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.file_list_container, 1);
        sViewsWithIds.put(R.id.input_text, 2);
    }
    public long mDirtyFlags = -1L;
    
    public FileListInputBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private FileListInputBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 (file_list_container) becomes the FrameLayout argument and slot 2 (input_text)
        // the EditText. The root's tag is cleared after the super call, once mapBindings has read
        // it.
        super(_bindingComponent, _root, 0
                , (FrameLayout) bindings[1]
                , (EditText) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Written under the monitor so it stays consistent with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
