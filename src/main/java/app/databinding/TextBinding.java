package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.soldalio.greatalchemy2.R;

/**
 * Binds the text layout. Its only state is dirtyFlags.
 */
public class TextBinding extends TextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // text_view is slot 1. Slot 0 is not mapped.
        viewIdMap.put(R.id.text_view, 1);
    }

    public long dirtyFlags = -1L;

    public TextBinding(e_2 bindingComponent, View root) {
        // 2 is slot 0 plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private TextBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The slot-0 LinearLayout is not passed to the base. It only has its tag cleared.
        super(bindingComponent, root,
        0
        , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks everything dirty, under the lock c(), f() and h() share.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        // Marks dirty, then calls o(), as the constructor does.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
