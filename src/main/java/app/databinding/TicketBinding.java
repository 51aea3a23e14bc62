/*
 * Binds a five-view layout to TicketBaseBinding. mapBindings fills slots 1 to 4 by id, and the
 * private constructor passes slots 3, 2, 4, 0 and 1 in the base's argument order. After tagging
 * the root with itself, the binding sets dirtyFlags to 0x1L and calls requestRebind().
 * executeBindings() clears the flag, invalidateAll() sets it again and hasPendingBindings()
 * reports it, all under the instance lock. setVariable() and onFieldChange() always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.soldalio.greatalchemy2.R;

public class TicketBinding extends TicketBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ticket_counter, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.amount_label, 3);
        viewIdMap.put(R.id.more_icon, 4);
    }

    public long dirtyFlags = -1L;

    public TicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private TicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the base: amountLabel gets slot 3 (amount_label), icon gets slot 2
        // (icon), moreIcon gets slot 4 (more_icon) and ticketCounter gets slot 0. Slot 1
        // (ticket_counter) is passed as layout and is not kept.
        super(bindingComponent, root,
        0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[1]
        );
        this.ticketCounter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
