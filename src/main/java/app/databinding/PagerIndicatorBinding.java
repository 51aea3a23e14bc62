package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    // views
    public final me.relex.circleindicator.CircleIndicator3 indicator;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * This is a compile-time constant, so callers inline the 0. A change reaches a caller only
     * when that caller is recompiled.
     */
    public static final int defaultIndex = 0;


    public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , me.relex.circleindicator.CircleIndicator3 indicator
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
