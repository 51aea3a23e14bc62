/*
 * Binds a reaction list item whose root is a FrameLayout. mapBindings collects five views by id
 * into a six-slot array. The private constructor passes them to the superclass and keeps the root
 * in mboundView0. A single dirty flag then tracks pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it, since the item layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class ReactionItemBinding extends ReactionItemBase {
    
    /**
     * Five ids fill slots 1 to 5. The casts below follow the superclass parameters, not the slots:
     * check_box in slot 5 is passed first, and the status text in slot 4 comes before the textView
     * in slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.no_more_reaction_status, 4);
        sViewsWithIds.put(R.id.check_box, 5);
    }
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final FrameLayout mboundView0;
    public ReactionItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private ReactionItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (CheckBox) bindings[5]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // The root FrameLayout is kept in this class rather than in the superclass, and its tag is
        // cleared right after.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
