/*
 * Inflates the catalog layout, places a SearchViewImpl in searchContainer and an ElementListView
 * in elementsContainer, and subscribes itself to both so their callbacks are passed on to the
 * catalog's own listeners. Toolbar state swaps between a dismissed state and a reset state.
 * Touches go to the element list, which also answers scroll queries, while shouldIntercept decides
 * from the touch point whether the page takes the gesture.
 */
package app.catalog

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarFilterBinding
import app.elements.ElementListView
import app.model.BoardView
import app.model.Element
import app.ui.base.ObservableBase
import app.platform.NativeValueSource
import app.geometry.Point
import com.soldalio.greatalchemy2.R
import app.timer.TimerOperatorImpl
import reaction.Element as ReactionElement
import ui.base.ListenerSetBase
import ui.search.SearchView
import ui.search.SearchViewImpl

class ElementsCatalogViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    values: NativeValueSource
) : ObservableBase<ElementsCatalogView.ElementsCatalogListener>(), ElementsCatalogView, SearchView.SearchListener, BoardView.BoardViewListener {
    private val binding =
        DataBindingUtil.inflate<ToolbarFilterBinding>(inflater, R.layout.layout_elements_catalog, parent, false)
    private val elementsPanel: SearchView = SearchViewImpl(inflater, binding.searchContainer)
    internal val bottomPanel: BoardView
    /**
     * Reused by every shouldIntercept call, so no Rect is allocated per touch event.
     */
    private val hitRect = Rect()

    init {
        root = binding.root
        // The search panel's root is placed inside searchContainer.
        binding.searchContainer.addView(elementsPanel.rootView)
        // After the list is created and attached, this view subscribes to both panels by casting
        // them to their listener-set base types, which throws ClassCastException if either
        // implementation changes its base class.
        bottomPanel = ElementListView(inflater, binding.elementsContainer.rootView as ViewGroup, values)
        binding.elementsContainer.addView(bottomPanel.rootView)
        (elementsPanel as ListenerSetBase<SearchView.SearchListener>).items.add(this)
        (bottomPanel as ObservableBase<BoardView.BoardViewListener>).listeners.add(this)
        // Each toolbar toggle takes one click per platform long-animation duration.
        binding.changeLayoutModeButton.setOnClickListener(LayoutModeClickListener(this,
            TimerOperatorImpl(context.resources.getInteger(android.R.integer.config_longAnimTime).toLong())))
        binding.hideUselessElementsToggle.setOnClickListener(HideUselessClickListener(this,
            TimerOperatorImpl(context.resources.getInteger(android.R.integer.config_longAnimTime).toLong())))
        binding.backButton.setOnClickListener(ElementsCatalogClickListener(this, 0))
    }

    /**
     * Dismissed state shows only the back button, and onReset restores the opposite set, so the
     * two methods must stay mirror images.
     */
    override fun onDismiss() {
        binding.changeLayoutModeButton.visibility = View.GONE
        binding.hideUselessElementsToggle.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
    }

    override fun onReset() {
        binding.backButton.visibility = View.GONE
        binding.changeLayoutModeButton.visibility = View.VISIBLE
        binding.hideUselessElementsToggle.visibility = View.VISIBLE
    }

    override fun setElements(elements: List<Element>, reset: Boolean) {
        bottomPanel.setElements(elements, reset)
    }

    /**
     * Positive alpha makes the root VISIBLE, and exactly 0 makes it INVISIBLE, which keeps its
     * layout space; negative alpha leaves visibility as it is. For example, 0.3 on a hidden root
     * shows it at alpha 0.3. The visibility checks skip redundant assignments.
     */
    override fun setOverlayAlpha(alpha: Float) {
        val overlay = binding.root
        when {
            alpha > 0f && overlay.visibility != View.VISIBLE -> overlay.visibility = View.VISIBLE
            alpha == 0f && overlay.visibility == View.VISIBLE -> overlay.visibility = View.INVISIBLE
        }
        overlay.alpha = alpha
    }

    /**
     * Only drops focus; any typed filter text stays.
     */
    override fun hideSearch() {
        elementsPanel.clearFilterFocus()
    }

    override fun showSearch() {
        elementsPanel.requestFilterFocus()
    }

    override fun clearSearch() {
        elementsPanel.setFilterText("")
    }

    /**
     * Highlighted tints the toggle with colorPrimary, otherwise with colorOnBackground.
     */
    override fun setHideUselessHighlighted(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.hideUselessElementsToggle.setColorFilter(getColor(R.color.colorPrimary))
        } else {
            binding.hideUselessElementsToggle.setColorFilter(getColor(R.color.colorOnBackground))
        }
    }

    override fun setChangeLayoutHighlighted(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.changeLayoutModeButton.setColorFilter(getColor(R.color.colorPrimary))
        } else {
            binding.changeLayoutModeButton.setColorFilter(getColor(R.color.colorOnBackground))
        }
    }

    /**
     * Passes the search panel's query unchanged to every registered catalog listener.
     */
    override fun onQueryChanged(query: String) {
        for (listener in listeners) {
            listener.onQueryChanged(query)
        }
    }

    /**
     * List-panel callbacks are relayed to every registered catalog listener, one listener call per
     * list event.
     */
    override fun onItemClick(element: ReactionElement) {
        for (listener in listeners) {
            listener.onElementLongPressed(element)
        }
    }

    override fun onItemBound(element: ReactionElement, point: Point) {
        for (listener in listeners) {
            listener.onElementSelected(element, point)
        }
    }

    override fun onUndo() {
        listeners.forEach { listener -> listener.onCatalogOpened() }
    }

    /*
    True unless the touch point lies over the catalog panel
     */
    override fun shouldIntercept(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        val group: ViewGroup = binding.catalogRoot

        // Each direct child of catalogRoot whose hit rect, in catalogRoot's coordinates, contains
        // the touch is collected; coordinates are truncated, so x = 50.7 is tested as 50.
        val coveredViews = mutableSetOf<View>()
        for (child in group.children) {
            child.getHitRect(hitRect)
            if (hitRect.contains(x.toInt(), y.toInt())) {
                coveredViews += child
            }
        }

        // Only catalogPanel's membership matters; other overlapping children do not change the
        // result.
        return !coveredViews.contains(binding.catalogPanel)
    }

    override fun dispatchTouchEvent(event: MotionEvent) {
        bottomPanel.dispatchTouchEvent(event)
    }

    /**
     * Scroll ability comes entirely from the element list, so the page can scroll only as far as
     * the list can.
     */
    override fun canScroll(direction: Int): Boolean {
        return bottomPanel.canScroll(direction)
    }
}
