/*
 * Binds a settings layout whose root is a LinearLayout. mapBindings collects the toolbar and
 * settings containers by id into a three-slot array, and the private constructor passes them to
 * SettingsBase. A single dirty flag then tracks pending work: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class SettingsBinding extends SettingsBase {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.settings_container, 2);
    }
    public long mDirtyFlags = -1L;
    
    public SettingsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // settings_container sits in slot 2 and toolbar_container in slot 1, and SettingsBase
        // takes the settings container first, so bindings[2] is passed before bindings[1].
        super(_bindingComponent, _root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from the root view.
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
