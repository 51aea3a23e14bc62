/*
 * Binds a layout whose root is itself the TextView that TextOnlyBaseBinding exposes. With no id
 * map, mapBindings fills only slot 0, the root, and that view goes straight to the base
 * constructor. The constructor then clears the view's tag and registers the binding on the root.
 * Finally it calls invalidateAll, which sets the dirty bit and schedules the rebind that
 * executeBindings answers by clearing it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

/**
 * The catalog's section header, layout_element_list_item_section_header: the root TextView is
 * textView.
 */
public class LayoutElementListItemSectionHeaderBinding extends TextOnlyBaseBinding {

    public long mDirtyFlags = -1L;

    public LayoutElementListItemSectionHeaderBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0
                , (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]
                );
        // textView is the root here, so this clears the root's own tag before the dataBinding tag
        // is set on it.
        this.textView.setTag(null);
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
