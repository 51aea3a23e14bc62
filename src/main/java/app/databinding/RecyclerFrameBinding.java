package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greatalchemy2.R;

/**
 * Binds a FrameLayout root, kept as container, around a single RecyclerView. No variables are
 * bound.
 */
public class RecyclerFrameBinding extends ViewSwitcherBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout container;

  public RecyclerFrameBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The slot count 2 covers the root at 0 and the RecyclerView at 1.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private RecyclerFrameBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0,  (RecyclerView) bindings[1] );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Sets one dirty bit so the rebind requested next has work pending. executeBindings clears it.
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
