/*
 * Binds a layout made of a text area and three buttons. The public constructor has mapBindings
 * collect the views named in sViewsWithIds into an array. The private constructor hands those
 * views to the superclass and marks everything dirty. After that, a single flag in mDirtyFlags
 * records whether a rebind is pending: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it, because the layout has no variable to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class ButtonPanelBinding extends ButtonPanelBase {
    
    /**
     * Maps each view id to its slot in the array mapBindings returns. No id takes slot 0, which
     * holds the root LinearLayout, so 5 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_area, 1);
        sViewsWithIds.put(R.id.pull_button, 2);
        sViewsWithIds.put(R.id.push_button, 3);
        sViewsWithIds.put(R.id.show_saves_button, 4);
    }
    /**
     * Nonzero means a rebind is pending. The invalidateAll call at the end of the constructor
     * replaces the starting -1 with 1.
     */
    public long mDirtyFlags = -1L;
    
    public ButtonPanelBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ButtonPanelBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (EditText) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so the binding can later be found from that
        // view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is written under this object's monitor because hasPendingBindings and
        // executeBindings read and clear it, possibly from another thread.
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
    
    /**
     * The layout declares no variables, so none is ever set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
