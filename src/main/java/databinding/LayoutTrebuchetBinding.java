/*
 * Holds typed references to the pager layout's root, pager and touch area. Both factory methods
 * end in bind, which looks up each child by id once and keeps it in a final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.soldalio.greatalchemy2.R;

/**
 * View binding of the panel pager (layout_trebuchet): the pager and the touch area over it.
 */
public final class LayoutTrebuchetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View touchArea;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private LayoutTrebuchetBinding(@NonNull FrameLayout rootView, @NonNull View touchArea, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.touchArea = touchArea;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrebuchetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent's layout params are applied, and then
        // adds the root by hand only when asked.
        View root = inflater.inflate(R.layout.layout_trebuchet, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrebuchetBinding bind(@NonNull View rootView) {
        // The root is cast to FrameLayout, so the view passed in must be one, or the cast throws a
        // ClassCastException.
        return new LayoutTrebuchetBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.touch_area), rootView.findViewById(R.id.view_pager));
    }
}
