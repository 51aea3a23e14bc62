/*
 * Holds typed references to six views of an elements panel layout: three frame containers, a
 * counter container, a floating close button and the root linear layout. A subclass supplies the
 * views already cast, and the constructor stores each in a final public field so callers reach
 * them without lookups. Nothing here reads or changes the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ElementsListBinding extends ViewDataBinding {

    public final android.widget.FrameLayout appPromotionBannerContainer;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton closeButton;
    public final android.widget.FrameLayout possibleElementsListContainer;
    public final android.widget.FrameLayout recentlyDiscoveredElementsContainer;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout researchPointsCounterContainer;
    public final android.widget.LinearLayout rootLayout;

    public ElementsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout appPromotionBannerContainer
        , com.google.android.material.floatingactionbutton.FloatingActionButton closeButton
        , android.widget.FrameLayout possibleElementsListContainer
        , android.widget.FrameLayout recentlyDiscoveredElementsContainer
        , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout researchPointsCounterContainer
        , android.widget.LinearLayout rootLayout
        ) {
        // _localFieldCount sizes the base class's listener slots. The shown subclass passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.appPromotionBannerContainer = appPromotionBannerContainer;
        this.closeButton = closeButton;
        this.possibleElementsListContainer = possibleElementsListContainer;
        this.recentlyDiscoveredElementsContainer = recentlyDiscoveredElementsContainer;
        this.researchPointsCounterContainer = researchPointsCounterContainer;
        this.rootLayout = rootLayout;
    }
}
