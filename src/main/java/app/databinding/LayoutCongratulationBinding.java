/*
 * Maps a dialog layout's views into the slots that FrameBaseBinding expects and tracks one dirty
 * bit. The public constructor maps the views once. The private constructor hands the header and
 * content frame to the base, clears the root's tag and registers itself on the root, then marks
 * the binding dirty and schedules a rebind. invalidateAll repeats that last step. executeBindings
 * only clears mDirtyFlags, so each rebind pass ends with hasPendingBindings returning false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.DialogFrameLayout;
import com.soldalio.greatalchemy2.R;

/**
 * Binds a dialog layout with a DialogFrameLayout root, a content frame and a header view. No
 * variables are bound.
 */
public class LayoutCongratulationBinding extends FrameBaseBinding {
  /**
   * Keys are view ids and values are slots in the mapped array. Slot 0 is the tagged root, which
   * this map never lists.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_frame, 1);
    sViewsWithIds.put(R.id.header_view, 2);
  }

  /**
   * The initial -1 is non-zero, so it counts as pending. The methods here then only store 1 or 0.
   */
  public long mDirtyFlags = -1L;

  public LayoutCongratulationBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The slot count 3 covers the root plus content_frame at 1 and header_view at 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private LayoutCongratulationBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The header (slot 2) is passed before the content frame (slot 1) to match FrameBaseBinding's
    // parameter order.
    super(_bindingComponent, _root, 0,  (View) bindings[2],  (FrameLayout) bindings[1] );
    ((DialogFrameLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Set under the same lock the other methods use, so hasPendingBindings sees the value on any
    // thread.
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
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
}
