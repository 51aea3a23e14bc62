/*
 * Abstract base for a pager-with-indicator binding. The constructor forwards to ViewDataBinding
 * and keeps the CircleIndicator3 and ViewPager2 as public final fields. The static inflate()
 * builds a binding straight from a layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    // views
    public final me.relex.circleindicator.CircleIndicator3 indicator;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public static final int defaultIndex = 0;


    public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , me.relex.circleindicator.CircleIndicator3 indicator
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    /**
     * Inflates layout_card_view_pager, the promotion carousel.
     */
    public static PagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns a generic binding, which is cast to
        // PagerIndicatorBinding here, so the layout's generated binding must be a subclass. When
        // attachToParent is true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_card_view_pager, parent, attachToParent);
    }

}
