/*
 * Binds a dialog layout whose root is a DialogFrameLayout. mapBindings gathers the icon, title and
 * text views into a four-slot array, and the private constructor passes them on to DialogBase.
 * After that, one dirty flag records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.DialogFrameLayout;
import com.soldalio.greatalchemy2.R;

public class DialogBinding extends DialogBase {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }
    public long mDirtyFlags = -1L;
    
    public DialogBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The slot order differs from the argument order. text_view sits in slot 3 and title_label
        // in slot 2, but DialogBase takes the text view before the title, so bindings[3] is passed
        // before bindings[2].
        super(_bindingComponent, _root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        ((DialogFrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
}
