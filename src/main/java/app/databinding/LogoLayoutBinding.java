/*
 * Binds a logo layout whose root is a ConstraintLayout. mapBindings collects four views by id into
 * a five-slot array, and the private constructor casts them and passes them to LogoLayoutBase. A
 * single dirty flag then tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, since the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.soldalio.greatalchemy2.R;

public class LogoLayoutBinding extends LogoLayoutBase {
    
    /**
     * Ids a, b, c and d go to slots 1 to 4, which are cast below to ImageView, Space, Space and
     * TextView in that order. Slot 0 is the root ConstraintLayout, so mapBindings is asked for 5
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
    }
    public long mDirtyFlags = -1L;
    
    public LogoLayoutBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private LogoLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ImageView) bindings[1]
                , (Space) bindings[2]
                , (Space) bindings[3]
                , (TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
