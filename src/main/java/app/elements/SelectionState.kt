/*
 * Holds the selected element ids in insertion order and notifies listeners when the set changes.
 */
package app.elements

class SelectionState {
    val listeners = mutableSetOf<SelectionListener>()
    val selectedIds = LinkedHashSet<Int>()

    fun select(id: Int) {
        val originalSize = selectedIds.size

        selectedIds.add(id)

        listeners.forEach { it.onSelectionChanged(this) }

        // onFirstSelected fires after onSelectionChanged, and only when the set was empty before;
        // adding an id that is already present still fires onSelectionChanged.
        if (originalSize == 0) {
            listeners.forEach { it.onFirstSelected() }
        }
    }

    interface SelectionListener {
        fun onSelectionChanged(state: SelectionState)
        fun onFirstSelected()
        fun onCleared()
    }
}
