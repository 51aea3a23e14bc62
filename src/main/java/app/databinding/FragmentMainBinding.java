/*
 * Holds the game screen's drawer root and its two containers, found once at construction, and runs
 * the data-binding dirty-flag cycle with no views to update. Invalidation sets a flag and requests
 * a rebind, and the pass just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.soldalio.greatalchemy2.R;

/**
 * Binding of the game screen (fragment_main): the drawer layout, the container of the panels and
 * the container of the navigation drawer. Nothing is bound.
 */
public class FragmentMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.navigation_container, 2);
    }

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout navigationContainer;

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Size 3 covers slots 0 to 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        // The root itself is the drawer layout.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.contentContainer = (FrameLayout) bindings[1];
        this.navigationContainer = (FrameLayout) bindings[2];
        this.drawerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root.
        _root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a first pass, which only clears the flag.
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
            // True while any bit is set, that is, between an invalidation and the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
