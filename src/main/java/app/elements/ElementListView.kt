/*
 * Wraps a RecyclerView as a BoardView that shows the element list in a five-column grid and relays
 * adapter events to its BoardViewListeners. The init block first builds the SelectionState and
 * adapter, then the layout manager and recycled-view pool limits, then subscribes to selection
 * changes, and attaches the adapter last. When selection mode starts or ends, the whole list is
 * redrawn and listeners are told through onDismiss or onReset. setElements replaces the adapter's
 * list, either diffed for an animated update or followed by a full refresh.
 */
package app.elements

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import reaction.Element
import app.databinding.RecyclerBase
import app.geometry.Point
import app.model.BoardView
import app.model.BoardView.BoardViewListener
import app.model.Element as ElementListItem
import app.ui.base.ObservableBase
import app.platform.NativeValueSource
import com.soldalio.greatalchemy2.R

class ElementListView(inflater: LayoutInflater, parent: ViewGroup, valueSource: NativeValueSource) : ObservableBase<BoardViewListener>(), BoardView {
    val binding = DataBindingUtil.inflate<RecyclerBase>(inflater, R.layout.layout_element_list_view, parent, false)
    val selection: SelectionState
    val adapter: ElementListAdapter

    init {
        selection = SelectionState()

        root = binding.root

        binding.recyclerView.setHasFixedSize(true)

        val animator = binding.recyclerView.itemAnimator
        // Change animations are turned off, so rebinding a cell after a selection toggle redraws
        // it in place without a cross-fade.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        adapter = ElementListAdapter(
            valueSource = valueSource,
            selection = selection,
            onElementTap = { element: Element, boundingBox: Point ->
                for (listener in listeners) {
                    listener.onItemBound(element, boundingBox)
                }
            },
            onElementClick = { element: Element ->
                for (listener in listeners) {
                    listener.onItemClick(element)
                }
            },
            onLimitReached = {
                for (listener in listeners) {
                    // Reaching the 16-item selection cap is reported to listeners as onUndo.
                    listener.onUndo()
                }
            }
        )

        val gridLayoutManager = GridLayoutManager(context, 5,1, false)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Headers (type 0) and dividers (type 2) span all 5 columns; element cells take one
            // column each.
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                return when (viewType) {
                    0, 2 -> 5
                    else -> 1
                }
            }
        })

        // Sets the number of spare views kept per view type: 16 headers, 64 element cells and 2
        // dividers.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 16)
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 64)
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(2, 2)
        binding.recyclerView.setLayoutManager(gridLayoutManager)

        selection.listeners += object : SelectionState.SelectionListener {
            override fun onFirstSelected() {
                adapter.notifyDataSetChanged()
                listeners.forEach { it.onDismiss() }
            }

            override fun onCleared() {
                adapter.notifyDataSetChanged()
                listeners.forEach { it.onReset() }
            }

            override fun onSelectionChanged(state: SelectionState) {}
        }

        binding.recyclerView.setAdapter(adapter)
    }

    override fun canScroll(direction: Int): Boolean = binding.recyclerView.canScrollVertically(direction)

    override fun dispatchTouchEvent(event: MotionEvent) {
        binding.recyclerView.dispatchTouchEvent(event)
    }

    override fun getPositions(): List<Int> = selection.selectedIds.toList()

    override fun shouldIntercept(event: MotionEvent): Boolean = true

    /**
     * Clears any selection and fires onSelectionChanged, then onCleared; onCleared redraws the
     * list and sends onReset. With nothing selected, it does nothing.
     */
    override fun refresh() {
        if (selection.selectedIds.isNotEmpty()) {
            selection.selectedIds.clear()
            selection.listeners.forEach { it.onSelectionChanged(selection) }
            selection.listeners.forEach { it.onCleared() }
        }
    }

    override fun setElements(elements: List<ElementListItem>, animate: Boolean) {
        if (animate) {
            // The diff must be computed before the list is overwritten, because the callback reads
            // adapter.elements itself as its old items.
            val result = DiffUtil.calculateDiff(ElementDiffCallback(adapter.elements, elements, 0))

            adapter.elements.clear()
            adapter.elements += elements

            result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        } else {
            adapter.elements.clear()
            adapter.elements += elements

            adapter.notifyDataSetChanged()
        }
    }
}
