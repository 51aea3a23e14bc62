package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soldalio.greatalchemy2.R;

/**
 * Binds the profile list screen: toolbar container, watermark, list container and add button under
 * a LinearLayout root. No variables are bound.
 */
public class ProfileListBinding extends FabBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.watermark, 2);

    sViewsWithIds.put(R.id.profile_list_container, 3);
    sViewsWithIds.put(R.id.add_button, 4);
  }

  public long mDirtyFlags = -1L;

  public ProfileListBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The slot count 5 covers slots 0 to 4. Raise it whenever an id is added to sViewsWithIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ProfileListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: add button 4, list
    // container 3, toolbar 1, watermark 2.
    super(_bindingComponent, _root, 0, 
       (FloatingActionButton) bindings[4],  (FrameLayout) bindings[3],  (FrameLayout) bindings[1],  (ImageView) bindings[2] );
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
