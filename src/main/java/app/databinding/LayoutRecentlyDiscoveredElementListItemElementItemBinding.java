/*
 * Binds one item layout directly to ViewDataBinding and holds its image and name views as final
 * fields. The public constructor maps slots with sViewsWithIds: image_view lands in slot 1 as
 * imageView and text_view in slot 2 as nameView. Slot 0, the tagged root, only has its tag
 * cleared. After registering itself on the root, the constructor calls invalidateAll. The
 * scheduled pass reaches executeBindings, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * One recently discovered element, layout_recently_discovered_element_list_item_element_item:
 * its image and its name.
 */
public class LayoutRecentlyDiscoveredElementListItemElementItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    public long mDirtyFlags = -1L;

    public LayoutRecentlyDiscoveredElementListItemElementItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private LayoutRecentlyDiscoveredElementListItemElementItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The base takes only the field count. These views are this class's own final fields, so
        // they are assigned after super from the mapped array.
        super(_bindingComponent, _root, 0);
        this.imageView = (ImageView) bindings[1];
        this.nameView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
