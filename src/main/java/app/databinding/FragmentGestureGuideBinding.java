/*
 * Binds the gesture guide layout with nothing to bind. The root is found once as frame, and the
 * dirty flag only records whether a rebind pass is still due; that pass clears the flag and sets
 * no view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * Binds the gesture guide layout, whose FrameLayout root is the frame each guide's view is added
 * to. No variables are bound.
 */
public class FragmentGestureGuideBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentGestureGuideBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // One slot, the tagged root itself.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private FragmentGestureGuideBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        // Slot 0 is the root, so frame and the root view are the same view.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding can find this binding
        // from the root.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentGestureGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates the binding for this layout; with
        // attachToRoot false, root only supplies the layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gesture_guide, root, attachToRoot);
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
            // There are no views to update, so a pass just marks the binding clean.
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
