/*
 * Binds the roulette dialog's views to a WheelViewModel. It observes the model's state LiveData
 * and, on each rebind, sets the action button's start icon, the button's enabled state and the
 * prize container's visibility from that state. Each update starts with setViewModel or a LiveData
 * change, which sets a dirty bit under the lock and calls requestRebind; executeBindings then
 * reads the flags once and updates the views. The views are found once in the constructor and
 * passed to RouletteDialogBase. Until a view model is set, the state reads as null: the button is
 * enabled, has no icon, and the container is invisible.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.roulette.WheelViewModel;

import com.example.app.widget.DialogFrameLayout;
import com.example.app.widget.RouletteWheelView;
import com.soldalio.greatalchemy2.R;

/**
 * Extends RouletteDialogBase, which holds the view fields and the mViewModel used here.
 */
public class DialogFragmentCrazyWheelBinding extends RouletteDialogBase {
    
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the tagged root, prize container and action button; the ids take slots
        // 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.roulette_wheel, 5);
        sViewsWithIds.put(R.id.prize_count, 6);
        sViewsWithIds.put(R.id.prize_icon, 7);
        sViewsWithIds.put(R.id.message, 8);
    }
    // 0x1: state LiveData changed, 0x2: view model replaced, 0x4: full invalidation
    public long mDirtyFlags = -1L;
    
    /**
     * The prize container in slot 1, whose visibility follows the state.
     */
    @NonNull
    public final FrameLayout mboundView1;
    /**
     * Public entry point: it maps the layout's views, then hands the array to the private
     * constructor.
     */
    public DialogFragmentCrazyWheelBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Array size 9 is one above the highest slot, 8.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    /**
     * Passes RouletteDialogBase the views from slots 2, 4, 8, 6, 7, 5 and 3: the action button,
     * close button, message, prize count, prize icon, wheel and toolbar.
     */
    private DialogFragmentCrazyWheelBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // One local field slot is reserved; slot 0 observes the view model's state LiveData.
        super(_bindingComponent, _root, 1
                , (AppCompatButton) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (RouletteWheelView) bindings[5]
                , (FrameLayout) bindings[3]
                );
        // The action button is reached by tag rather than id because executeBindings sets its icon
        // and enabled state.
        this.actionButton.setTag(null);
        ((DialogFrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        // This makes the first pass bind the views before any view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation refreshes every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass rather than running it now.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set between passes, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setVariable accepts nothing, so the view model arrives only through setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                // Slot 0 is the only observed field; other ids are ignored.
                return onChangeViewModelState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData viewModelState, int fieldId) {
        // Only fieldId 0, a change of the observed value, marks the state dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the bits already pending, such as a 0x2 from a new model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable WheelViewModel viewModel) {
        // The field is set before the dirty bit so the coming rebind reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies the callbacks registered on this binding that the property changed.
        notifyPropertyChanged(1);
        // Several calls made before the pass runs merge into one pass, because their bits add up.
        requestRebind();
    }
        
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock; changes arriving during this pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        WheelViewModel viewModel = mViewModel;
        // The three causes are not told apart: any of them re-reads the state and refreshes every
        // bound view.
        long stateDirty = dirtyFlags & 0x7L;
        boolean isDeceleration;
        Drawable actionButtonDrawable;
        WheelViewModel.WheelState viewModelState;
        boolean isGetNextSpin;
        if (stateDirty != 0) {
            LiveData viewModelStateLiveData = viewModel != null ? viewModel.getState() : null;
            // Registering on each state pass moves observation to a replaced model's LiveData;
            // null drops the old registration.
            updateLiveDataRegistration(0, viewModelStateLiveData);
            if (viewModelStateLiveData != null) {
                // LiveData.getValue is null until a first value is set, so the null-state defaults
                // apply.
                viewModelState = (WheelViewModel.WheelState) viewModelStateLiveData.getValue();
            } else {
                // A null state matches no state: no icon, button enabled, prize container
                // invisible.
                viewModelState = null;
            }
            isGetNextSpin = viewModelState == WheelViewModel.WheelState.GET_NEXT_SPIN;
            isDeceleration = viewModelState == WheelViewModel.WheelState.DECELERATION;
            if (stateDirty != 0) {
                if (isGetNextSpin) {
                    // Bits 0x8 to 0x1000 live only in this pass and record which branch of each
                    // test was taken.
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDeceleration) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Only GET_NEXT_SPIN gets a start icon; null removes it.
            actionButtonDrawable = isGetNextSpin
                    ? AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.ic_baseline_ondemand_video_24)
                    : null;
        } else {
            isGetNextSpin = false;
            actionButtonDrawable = null;
            viewModelState = null;
            isDeceleration = false;
        }
        // Visible for GET_NEXT_SPIN or CLAIM_PRIZE; 0x800 limits the CLAIM_PRIZE test to the
        // non-GET_NEXT_SPIN branch. For CLAIM_PRIZE, 0x800 is set, prizeVisible is true and the
        // container shows.
        boolean prizeVisible = (dirtyFlags & 0x800L) != 0 && viewModelState == WheelViewModel.WheelState.CLAIM_PRIZE;
        // Disabled for DECELERATION or NEXT_DECELERATION; 0x8 limits the second test to the
        // non-DECELERATION branch.
        boolean decelerating = (dirtyFlags & 0x8L) != 0 && viewModelState == WheelViewModel.WheelState.NEXT_DECELERATION;
        // This uses the same mask as stateDirty, so the branch runs exactly when the state branch
        // above did.
        long visibilityDirty = dirtyFlags & 0x7L;
        boolean actionButtonEnabled;
        int prizeContainerVisibility;
        if (visibilityDirty != 0) {
            // For DECELERATION, 0x8 was not set, so decelerating was false above; this makes it
            // true, and the button is disabled.
            if (isDeceleration) {
                decelerating = true;
            }
            // For GET_NEXT_SPIN, 0x800 was not set, so prizeVisible was false above; this makes
            // the container visible.
            if (isGetNextSpin) {
                prizeVisible = true;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= decelerating ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= prizeVisible ? 0x100L : 0x80L;
            }
            // By state: GET_NEXT_SPIN and CLAIM_PRIZE leave the button enabled and the container
            // visible; DECELERATION and NEXT_DECELERATION disable the button and hide the
            // container; null or any other state leaves the button enabled and the container
            // invisible.
            actionButtonEnabled = !decelerating;
            prizeContainerVisibility = prizeVisible ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Placeholders only; the views are updated just when the same 0x7 bits are set.
            prizeContainerVisibility = 0;
            actionButtonEnabled = false;
        }
        // The views are written only in this block, so a pass with none of the 0x7 bits set leaves
        // them untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            TextView actionButtonView = this.actionButton;
            if (actionButtonDrawable != null) {
                // setCompoundDrawablesRelative does not size drawables, so bounds come from the
                // intrinsic size.
                actionButtonDrawable.setBounds(0, 0, actionButtonDrawable.getIntrinsicWidth(), actionButtonDrawable.getIntrinsicHeight());
            }
            // Top, end and bottom drawables are read back and kept; only the start one changes.
            Drawable[] drawablesRelative = actionButtonView.getCompoundDrawablesRelative();
            // Index 0 is start, 1 top, 2 end and 3 bottom.
            actionButtonView.setCompoundDrawablesRelative(actionButtonDrawable, drawablesRelative[1], drawablesRelative[2],
                    drawablesRelative[3]);
            // While disabled, the button's click listener is not called, so it takes no taps in
            // either deceleration state.
            this.actionButton.setEnabled(actionButtonEnabled);
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            this.mboundView1.setVisibility(prizeContainerVisibility);
        }
    }
}
