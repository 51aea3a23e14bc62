/*
 * Concrete binding for the shop dialog layout. Its table assigns nineteen ids to slots 1 to 19,
 * and mapBindings fills a twenty-slot array from the root. The constructor casts each slot to its
 * view type, passes them to StoreBaseBinding in that class's parameter order and keeps slot 0 as
 * rootContainer. The root is then tagged with this binding and a rebind is requested; with no
 * variables in the layout, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FlatFrameLayout;
import com.soldalio.greatalchemy2.R;

public class StoreBinding extends StoreBaseBinding {
  /**
   * Adding a view means adding an id here, raising the slot count passed to mapBindings, and
   * placing the new slot in the constructor call at its parameter position.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.product_list_container, 2);
    sViewsWithIds.put(R.id.ad_block_button, 3);
    sViewsWithIds.put(R.id.ad_block_price_label, 4);
    sViewsWithIds.put(R.id.ad_block_purchased_mark, 5);
    sViewsWithIds.put(R.id.premium_features_button, 6);
    sViewsWithIds.put(R.id.premium_features_price_label, 7);
    sViewsWithIds.put(R.id.premium_features_purchased_mark, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.small_bundle_button, 10);
    sViewsWithIds.put(R.id.small_bundle_button_label, 11);
    sViewsWithIds.put(R.id.small_bundle_prize_label, 12);
    sViewsWithIds.put(R.id.medium_bundle_button, 13);
    sViewsWithIds.put(R.id.medium_bundle_button_label, 14);
    sViewsWithIds.put(R.id.medium_bundle_prize_label, 15);
    sViewsWithIds.put(R.id.big_bundle_button, 16);
    sViewsWithIds.put(R.id.big_bundle_button_label, 17);
    sViewsWithIds.put(R.id.big_bundle_prize_label, 18);
    sViewsWithIds.put(R.id.toast_container, 19);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootContainer;

  public StoreBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 20, null, sViewsWithIds));
  }

  private StoreBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The arguments follow parameter order, not slot order. For example, slot 16, the big bundle
    // button, is the fourth argument, followed by slots 17 and 18 for its label and prize label;
    // slot 2 fills the smallBundleContainer parameter.
    super(_bindingComponent, _root, 0,  (LinearLayout) bindings[3],  (TextView) bindings[4],  (ImageView) bindings[5],  (FlatFrameLayout) bindings[16],  (TextView) bindings[17],  (TextView) bindings[18],  (FlatFrameLayout) bindings[13],  (TextView) bindings[14],  (TextView) bindings[15],  (LinearLayout) bindings[6],  (TextView) bindings[7],  (ImageView) bindings[8],  (LinearLayout) bindings[2],  (FlatFrameLayout) bindings[10],  (TextView) bindings[11],  (TextView) bindings[12],  (TextView) bindings[9],  (ConstraintLayout) bindings[19],  (FrameLayout) bindings[1] );
    // mapBindings puts the root in slot 0 without any id entry; the cast requires the root to be a
    // FrameLayout.
    this.rootContainer = ((FrameLayout) bindings[0]);
    this.rootContainer.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      mDirtyFlags = 0L;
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
