/*
 * Binds the main layout, which includes a logo layout, and keeps the included binding in step with
 * its own. Through sIncludes, mapBindings binds the included layout and puts its binding in slot
 * 2. The constructor keeps that binding in mboundView0 and marks it as contained. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and then on the included
 * binding, so one rebind pass covers both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public class MainLayoutBinding extends MainLayoutBase {
    
    /**
     * Indexed by the slot of the parent view. Entry 1 says the view in slot 1, the
     * ConstraintFrameLayout, holds layout_logo, whose binding goes to slot 2 of the 3-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        String[] layouts = {"layout_logo"};
        int[] indexes = {2};
        int[] layoutIds = {R.layout.layout_logo};
        sIncludes.layouts[1] = layouts;
        sIncludes.indexes[1] = indexes;
        sIncludes.layoutIds[1] = layoutIds;
    }
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final LogoLayoutBase mboundView0;
    public MainLayoutBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, null));
    }

    private MainLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintFrameLayout) bindings[1]).setTag(null);
        this.mboundView0 = (LogoLayoutBase) bindings[2];
        // the included logo binding defers its pending bindings to this one
        if (this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated first; since it is contained, its own rebind request
        // is handed to this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flag or the included binding's flag is
        // set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Runs the included binding's pending work after this binding's flag is cleared.
        executeBindingsOn(mboundView0);
    }
}
