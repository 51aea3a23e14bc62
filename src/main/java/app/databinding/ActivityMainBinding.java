/*
 * Holds the three views of the main activity, found once at construction, and runs data binding's
 * dirty-flag cycle with nothing to bind. Constructing or invalidating sets a flag and asks for a
 * rebind, and the rebind pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * Binds activity_main: the container of the game screen, the toast container laid over it and the
 * banner container below. It observes no fields, so its flags only mark that a rebind is pending.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag.
        viewIdMap.put(R.id.my_content, 1);
        viewIdMap.put(R.id.toast_container, 2);
        viewIdMap.put(R.id.banner_container, 3);
    }

    @NonNull
    public final FrameLayout myContent;
    @NonNull
    public final ConstraintLayout toastContainer;
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Starts at -1, with all bits set, until the constructor sets 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is one above the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.myContent = (FrameLayout) bindings[1];
        this.toastContainer = (ConstraintLayout) bindings[2];
        this.bannerContainer = (FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so none is ever set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this has nothing to report; false asks for no rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to set on the views, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }
}
