/*
 * Maps a shop item's four id views and its root FrameLayout. The four id views go to
 * ItemTextBaseBinding and the root is kept as container. The public constructor builds a five-slot
 * array from sViewsWithIds. The private constructor reorders it for the base, clears container's
 * tag and registers the binding on the root. It then sets the dirty bit under the lock before
 * scheduling a rebind. invalidateAll repeats that last step, and executeBindings only clears the
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * Binds a shop item layout: icon, name, new label and cost icon, with the FrameLayout root kept as
 * container. No variables are bound.
 */
public class LayoutPossibleElementsListItemBinding extends ItemTextBaseBinding {
  /**
   * Assigned once in the static block. Each id maps to its slot in the array that the private
   * constructor receives.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.new_label, 3);
    sViewsWithIds.put(R.id.cost_icon, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout container;

  public LayoutPossibleElementsListItemBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The slot count 5 is one more than the highest slot, cost_icon at 4. Slot 0 is the root
    // FrameLayout.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private LayoutPossibleElementsListItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order: cost icon 4
    // comes first, then 1, 2 and 3.
    super(_bindingComponent, _root, 0,  (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3] );
    // Slot 0 holds the tagged root, so container is the root view itself.
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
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
        // Non-zero covers both the initial -1 and the 1 set by invalidation.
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
    // Nothing observable is registered, so no field change ever triggers a rebind.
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
