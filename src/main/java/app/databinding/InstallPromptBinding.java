/*
 * Finds the install prompt's views by id and feeds them to InstallPromptBaseBinding. Construction
 * maps the view tree once, tags the root with this binding and schedules a first rebind. After
 * that, the dirty-flag field only records whether a rebind is pending, because the layout has no
 * variables or observed fields and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class InstallPromptBinding extends InstallPromptBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * layout's root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_view, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.close_button, 4);
    sViewsWithIds.put(R.id.install_button, 5);
    sViewsWithIds.put(R.id.install_button_text, 6);
  }

  public long mDirtyFlags = -1L;

  public InstallPromptBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Seven slots: the root at slot 0, plus the six ids above at slots 1 to 6.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
  }

  private InstallPromptBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, 
       (View) bindings[1],  (ImageView) bindings[4],  (LinearLayout) bindings[5],  (AppCompatTextView) bindings[6],  (TextView) bindings[3], (TextView) bindings[2] );
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets a later lookup of the binding from the root view find this instance.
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
