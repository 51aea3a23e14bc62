/*
 * Builds the premium screen binding from a 25-slot array that mapBindings fills by walking the
 * root view, with sViewsWithIds deciding which slot each view with an id takes. The private
 * constructor casts all twenty-four listed slots to their widget types and passes them in
 * PremiumBaseBinding's argument order, which differs from slot order. It then clears the root
 * LinearLayout's tag, links the root to this binding and requests the first rebind. The layout has
 * no variables or observed fields, so executeBindings() only resets the dirty flag that the
 * constructor and invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class PremiumScreenBinding extends PremiumBaseBinding{

    /**
     * Slots run from 1 to 24 in the order the ids are listed; slot 0 has no id entry and is read
     * as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.watermark, 2);
        sViewsWithIds.put(R.id.crowd, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.premium_content_icon_a, 5);
        sViewsWithIds.put(R.id.premium_content_text_a, 6);
        sViewsWithIds.put(R.id.premium_content_text_aa, 7);
        sViewsWithIds.put(R.id.premium_content_icon_b, 8);
        sViewsWithIds.put(R.id.premium_content_text_b, 9);
        sViewsWithIds.put(R.id.premium_content_text_ba, 10);
        sViewsWithIds.put(R.id.premium_content_icon_c, 11);
        sViewsWithIds.put(R.id.premium_content_text_c, 12);
        sViewsWithIds.put(R.id.premium_content_text_ca, 13);
        sViewsWithIds.put(R.id.item_remove_banner_ads, 14);
        sViewsWithIds.put(R.id.premium_content_icon_d, 15);
        sViewsWithIds.put(R.id.premium_content_text_d, 16);
        sViewsWithIds.put(R.id.premium_content_text_da, 17);
        sViewsWithIds.put(R.id.text_a, 18);
        sViewsWithIds.put(R.id.text_b, 19);
        sViewsWithIds.put(R.id.thanks_container, 20);
        sViewsWithIds.put(R.id.thanks_label, 21);
        sViewsWithIds.put(R.id.signature_label, 22);
        sViewsWithIds.put(R.id.start_free_trial, 23);
        sViewsWithIds.put(R.id.text_d, 24);
    }

    /**
     * Starts at -1, so the binding counts as pending from the moment it exists.
     */
    public long mDirtyFlags = -1L;

    public PremiumScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the 24 listed slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private PremiumScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: R.id.item_remove_banner_ads is slot 14 but is the third
        // argument, landing in removeBannerAdsContainer, while premiumIcon receives slot 11, the
        // view with R.id.premium_content_icon_c. Every cast must match the inflated view's class,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding only after the superclass fields
        // are set.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set before requestRebind(), so hasPendingBindings() is already true when
            // the rebind is scheduled.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Same set-then-request order as the constructor; repeated calls just write 1 again.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; this only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value, including the -1 initializer and the 1 set by invalidateAll(), reads as
     * dirty until executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
