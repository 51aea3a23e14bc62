/*
 * Holds seven catalog views as final fields, stored in constructor order after the field count and
 * root have gone to ViewDataBinding. Subclasses map the layout and pass each view in the order of
 * the parameter list. Swapping two arguments of the same type, such as the three FrameLayouts or
 * the two ImageViews, would still compile but would bind the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the element catalog, layout_elements_catalog. backButton is the add-selected-elements
 * button, elementsContainer and searchContainer hold the list and the search view, and
 * catalogPanel is the toolbar row above the list.
 */
public abstract class ToolbarFilterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton backButton;
    @NonNull
    public final ImageView changeLayoutModeButton;
    @NonNull
    public final FrameLayout elementsContainer;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final ImageView hideUselessElementsToggle;
    /**
     * Separate from the _root passed to the base; nothing here ties the two together.
     */
    @NonNull
    public final FrameLayout catalogRoot;
    @NonNull
    public final LinearLayout catalogPanel;

    public ToolbarFilterBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton backButton, ImageView changeLayoutModeButton, FrameLayout elementsContainer,
            FrameLayout searchContainer, ImageView hideUselessElementsToggle, FrameLayout catalogRoot,
            LinearLayout catalogPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.changeLayoutModeButton = changeLayoutModeButton;
        this.elementsContainer = elementsContainer;
        this.searchContainer = searchContainer;
        this.hideUselessElementsToggle = hideUselessElementsToggle;
        this.catalogRoot = catalogRoot;
        this.catalogPanel = catalogPanel;
    }
}
