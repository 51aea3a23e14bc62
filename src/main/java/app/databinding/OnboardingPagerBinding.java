package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public class OnboardingPagerBinding extends PagerIndicatorBinding{

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        // Two ids fill slots 1 and 2, and slot 0 is the FrameLayout root, so the array holds 3.
        sViewsWithIds.put(R.id.indicator, 2);
    }

    // views
    public final android.widget.FrameLayout viewPagerContainer;

    public long mDirtyFlags = -1L;

    public OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (me.relex.circleindicator.CircleIndicator3) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]);
        // viewPagerContainer is a final field declared in this class, so it can only be assigned
        // after super returns. It must be set before the setTag call below dereferences it.
        this.viewPagerContainer = (android.widget.FrameLayout) bindings[0];
        this.viewPagerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
