package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * Binds a radio item with a more button under a LinearLayout root. No variables are bound.
 */
public class RadioItemBinding extends ImageTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio_button, 1);
    sViewsWithIds.put(R.id.more_button, 2);
  }

  public long mDirtyFlags = -1L;

  public RadioItemBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The slot count 3 covers the root plus radio_button at 1 and more_button at 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private RadioItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The more button (slot 2) is passed before the radio button (slot 1), following the base
    // constructor's order.
    super(_bindingComponent, _root, 0,  (ImageButton) bindings[2],  (RadioButton) bindings[1] );
    ((LinearLayout) bindings[0]).setTag(null);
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
