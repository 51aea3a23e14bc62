/*
 * Builds the game screen binding. mapBindings walks the root view and fills a 21-slot array,
 * putting each view whose id is in sViewsWithIds at that id's slot. The private constructor casts
 * the slots and passes them in GameScreenBaseBinding's argument order. It then clears one view's
 * tag, records this binding on the root and marks itself dirty, so requestRebind() schedules a
 * first executeBindings(). With no variables and no observed fields, the dirty flag is the only
 * state that changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class GameScreenBinding extends GameScreenBaseBinding{

    /**
     * Ids map to slots 1 to 20; slot 0 is kept for the view with no entry here, which the
     * constructor reads as a ConstraintFrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.menu_button, 2);
        sViewsWithIds.put(R.id.menu_icon, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.clear_icon, 5);
        sViewsWithIds.put(R.id.discovered_elements_counter, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.help_button, 8);
        sViewsWithIds.put(R.id.crazy_wheel_icon, 9);
        sViewsWithIds.put(R.id.crazy_wheel_mark, 10);
        sViewsWithIds.put(R.id.hint_button, 11);
        sViewsWithIds.put(R.id.hint_icon, 12);
        sViewsWithIds.put(R.id.drag_state, 13);
        sViewsWithIds.put(R.id.top_glow, 14);
        sViewsWithIds.put(R.id.bottom_glow, 15);
        sViewsWithIds.put(R.id.info_button, 16);
        sViewsWithIds.put(R.id.info_icon, 17);
        sViewsWithIds.put(R.id.remove_button, 18);
        sViewsWithIds.put(R.id.remove_icon, 19);
        sViewsWithIds.put(R.id.available_area, 20);
    }

    /**
     * Nonzero means pending: -1 before the constructor runs, 1 after it or after invalidateAll(),
     * and 0 only after executeBindings().
     */
    public long mDirtyFlags = -1L;

    public GameScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the array size, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private GameScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its number in sViewsWithIds. For example,
        // R.id.discovered_elements_counter is slot 6, cast to TextView and passed as
        // discoveredElementsCounter. A cast that does not match the inflated view's class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Space) bindings[20]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[7]
                , (View) bindings[15]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (View) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[13]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[8]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0]
                , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1]
                , (View) bindings[14]);
        // removeButton was given slot 0, so this clears that view's tag after the mapping has been
        // read.
        this.removeButton.setTag(null);
        // Links the root view back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set before requestRebind(), so hasPendingBindings() is already true when
            // the rebind is scheduled.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: this layout has no variables to take.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; resetting the flag is what makes hasPendingBindings()
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
