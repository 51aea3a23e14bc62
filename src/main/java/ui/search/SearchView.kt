/*
 * Declares a filter view that sets its text, manages focus and reports query changes to
 * SearchListeners.
 */
package ui.search

import ui.base.ItemListener

interface SearchView : ItemListener<SearchView.SearchListener> {
    fun setFilterText(text: String)

    fun requestFilterFocus()
    fun clearFilterFocus()

    interface SearchListener {
        fun onQueryChanged(query: String)
    }
}
