package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.soldalio.autosizetextview.AutoSizeTextView;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greatalchemy2.R;

/**
 * Binds the image and text pair layout. Its only state is dirtyFlags.
 */
public class ImageTextPairBinding extends ImageTextPairBaseBinding {

    /**
     * Same ids and slots as ImageTextFinalBinding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.text_view, 2);
        viewIdMap.put(R.id.bottom, 3);
        viewIdMap.put(R.id.final_element, 4);
    }

    public long dirtyFlags = -1L;

    public ImageTextPairBinding(e_2 bindingComponent, View root) {
        // 5 is slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ImageTextPairBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // final_element, slot 4, fills textView, and text_view, slot 2, fills bottom. Both are
        // cast to AutoSizeTextView.
        super(bindingComponent, root,
        0
        , (Guideline) bindings[3]
        , (ConstraintFrameLayout) bindings[0]
        , (AutoSizeTextView) bindings[4]
        , (ImageView) bindings[1]
        , (AutoSizeTextView) bindings[2]
        );
        // container is the slot-0 view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks everything dirty, under the lock the other methods share.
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
