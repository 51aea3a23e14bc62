package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greatalchemy2.R;

/**
 * Binds a list with an up button under a LinearLayout root. No variables are bound.
 */
public class UpButtonListBinding extends PanelBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.up_button, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public long mDirtyFlags = -1L;

  public UpButtonListBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The slot count 3 covers the root plus up_button at 1 and recycler_view at 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private UpButtonListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The RecyclerView (slot 2) goes first to match PanelBaseBinding's order. The up button is a
    // LinearLayout here.
    super(_bindingComponent, _root, 0,  (RecyclerView) bindings[2],  (LinearLayout) bindings[1] );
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
