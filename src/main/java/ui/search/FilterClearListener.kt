/*
 * Holds its SearchView and clears its filter text on any click of the given view.
 */
package ui.search

import android.view.View

/**
 * The search view's clear button: empties the filter, which its listeners hear as an empty query.
 */
class FilterClearListener(private val searchView: SearchView) : View.OnClickListener {
    override fun onClick(view: View) {
        searchView.setFilterText("")
    }
}
