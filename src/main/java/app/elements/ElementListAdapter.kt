/*
 * Feeds a mutable list of element-list items into a RecyclerView with three row kinds: section
 * headers, element cells and dividers. getItemViewType returns 0, 1 or 2, and onCreateViewHolder
 * uses that number to build the matching holder; ElementListView reuses the same numbers for span
 * sizes and pool limits. Element cells report clicks and long presses through an ElementListener
 * created per holder. That listener either forwards to the constructor callbacks or updates the
 * shared SelectionState and redraws the affected row. Callers fill the elements list from outside
 * and must notify the adapter after changing it.
 */
package app.elements

import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.Element
import app.geometry.Point
import app.model.ElementEventHandler
import app.model.Element as ElementListItem
import app.model.NamedEventHandler
import app.model.WrappedView
import app.model.WrappedView.WrappedViewListener
import app.platform.NativeValueSource
import app.timer.TimerOperator
import app.timer.TimerOperatorImpl
import ui.base.ListenerSetBase

class ElementListAdapter(
    valueSource: NativeValueSource,
    val selection: SelectionState,
    val onElementTap: (element: Element, boundingBox: Point) -> Unit,
    val onElementClick: (Element) -> Unit,
    val onLimitReached: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val elements = mutableListOf<ElementListItem>()
    /**
     * One timer operator, built from the value read for the platform short animation time, is
     * shared by the click and long-click listeners of every element cell.
     */
    val timerOperator: TimerOperator = TimerOperatorImpl(valueSource.readLong(android.R.integer.config_shortAnimTime))

    override fun getItemCount() = elements.size

    override fun getItemViewType(position: Int) = when (elements[position]) {
        is ElementListItem.Named -> 0
        is ElementListItem.Wrapped -> 1
        is ElementListItem.Empty -> 2
        else -> throw Exception()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is SectionHeaderViewHolder -> {
            holder.view.onNamed(elements[position] as ElementListItem.Named)
        }
        is ElementViewHolder -> {
            val wrapper = elements[position] as ElementListItem.Wrapped
            val elem = wrapper.element
            holder.element = elem

            // Selection mode is on while any id is selected, so each cell's look depends on the
            // whole set, not just its own id.
            val selectionMode = selection.selectedIds.isNotEmpty()
            val id: Int = elem.id
            val selected = selection.selectedIds.contains(id)
            holder.view.bind(wrapper, selectionMode, selected)
        }
        is DividerViewHolder -> {
            holder.view.onEmpty(elements[position] as ElementListItem.Empty)
        }
        else -> {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("ElementListAdapter", "onCreateViewHolder() called")
        return when (viewType) {
            0 -> SectionHeaderViewHolder(SectionHeaderView(parent))
            1 -> ElementViewHolder(
                ElementItemView(
                    parent,
                    timerOperator
                ),
                object : ElementListener {
                    override fun onElementClick(element: Element) = this@ElementListAdapter.onElementClick.invoke(element)

                    // This is the long-press path: it selects the id and redraws only that row.
                    // SelectionState.select fires onFirstSelected when the set was empty before,
                    // and ElementListView answers that with a full refresh.
                    override fun onElementSelect(position: Int, id: Int) {
                        selection.select(id)
                        notifyItemRangeChanged(position, 1, null)
                    }

                    override fun onElementTap(position: Int, element: Element, point: Point) {
                        val id: Int = element.id
                        // While selection mode is on, a tap toggles the cell's selection;
                        // otherwise the tap goes to onElementTap with the cell's screen centre.
                        if (selection.selectedIds.isNotEmpty()) {
                            if (selection.selectedIds.contains(id)) {
                                // The id is removed directly from the set, so listeners are
                                // notified here by hand: onSelectionChanged every time, and
                                // onCleared when this removal emptied the set.
                                selection.selectedIds.remove(id)

                                selection.listeners.forEach { it.onSelectionChanged(selection) }

                                if (selection.selectedIds.size == 0) {
                                    selection.listeners.forEach { it.onCleared() }
                                }

                                notifyItemRangeChanged(position, 1, null)
                            } else {
                                // at most 16 elements can be selected at once
                                if (selection.selectedIds.size < 16) {
                                    // Only dirty cells can be added, and taps on other cells do
                                    // nothing. With 16 ids already selected, the tap calls
                                    // onLimitReached instead; for example, 15 selected allows one
                                    // more, but 16 does not.
                                    val wrapper = elements[position] as ElementListItem.Wrapped
                                    if (wrapper.dirty) {
                                        selection.select(id)
                                        notifyItemRangeChanged(position, 1, null)
                                    }
                                } else {
                                    onLimitReached.invoke()
                                }
                            }
                        } else {
                            onElementTap.invoke(element, point)
                        }
                    }
                }
            )
            2 -> DividerViewHolder(DividerItemView(parent))
            else -> throw Exception()
        }
    }

    class SectionHeaderViewHolder(val view: NamedEventHandler) : RecyclerView.ViewHolder(view.rootView) {}

    class ElementViewHolder(
        val view: WrappedView,
        val listener: ElementListener
    ) : RecyclerView.ViewHolder(view.rootView), WrappedViewListener {

        lateinit var element: Element

        /**
         * Registers the holder on its own view so that onAttach and onDetach arrive here. The cast
         * requires the view to extend ListenerSetBase.
         */
        init {
            (view as ListenerSetBase<WrappedViewListener>).items.add(this)
        }

        val hitRect = Rect()

        /**
         * Final elements are reported as clicks. Other elements are reported as taps at the cell
         * centre in screen coordinates: the on-screen top-left plus half the hit rect size. For
         * example, a 100 by 80 cell at (40, 300) gives (90, 340).
         */
        override fun onAttach() {
            val elem: Element = element

            if (elem.isFinalElement) {
                listener.onElementClick(elem)
            } else {
                val location = IntArray(2)
                view.rootView.getLocationOnScreen(location)
                view.rootView.getHitRect(hitRect)

                val boundingBox = Point(
                    x = location[0].toFloat() + hitRect.width() / 2.0f,
                    y = location[1].toFloat() + hitRect.height() / 2.0f,
                )
                listener.onElementTap(bindingAdapterPosition, elem, boundingBox)
            }
        }

        override fun onDetach() {
            listener.onElementSelect(bindingAdapterPosition, element.id)
        }
    }

    class DividerViewHolder(val view: ElementEventHandler) : RecyclerView.ViewHolder(view.rootView) {}

    interface ElementListener {
        fun onElementClick(element: Element)
        fun onElementSelect(position: Int, id: Int)
        fun onElementTap(position: Int, element: Element, point: Point)
    }
}
