/*
 * Binds the subscription layout, whose root is a ConstraintFrameLayout. It maps the content,
 * crowd, header, learn-more button and subscribe button to slots 1 to 5 of a six-slot array and
 * passes those slots in order to SubscribeBaseBinding. Construction tags the root with this
 * binding and schedules a rebind. Because the layout declares no variables, executeBindings only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

public class SubscribeBinding extends SubscribeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.crowd, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.learn_more_button, 4);
    sViewsWithIds.put(R.id.subscribe_button, 5);
  }

  public long mDirtyFlags = -1L;

  public SubscribeBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private SubscribeBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0,  (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5] );
    ((ConstraintFrameLayout) bindings[0]).setTag(null);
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

  /**
   * Clears every dirty bit under the lock. After this, hasPendingBindings returns false until
   * invalidateAll sets the flag to 1 again.
   */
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
