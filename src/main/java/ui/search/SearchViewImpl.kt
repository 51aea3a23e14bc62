/*
 * Inflates the search layout with data binding and connects its text field to the entries in
 * items. Each edit passes the full current text to every entry and shows the clear button only
 * while the text is non-empty. Clicks on the clear button are handled by a FilterClearListener
 * that holds this view. setFilterText, requestFilterFocus and clearFilterFocus act directly on the
 * bound field.
 */
package ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FilterViewBase
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase

class SearchViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : ListenerSetBase<SearchView.SearchListener>(),
    SearchView {

    /**
     * Not attached to parent here; the inflated root is handed over through bindRoot.
     */
    private val bindings = DataBindingUtil
        .inflate<FilterViewBase>(inflater, R.layout.layout_search_view, parent, false)

    init {
        bindRoot(bindings.root)

        bindings.filterView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editText: Editable?) {
                // A null Editable is treated like empty text: no listener is called and the clear
                // button is hidden.
                if (editText != null) {
                    items.forEach {
                        it.onQueryChanged(editText.toString())
                    }
                    bindings.clearButton.visibility =
                            if (editText.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    bindings.clearButton.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        bindings.clearButton.setOnClickListener(FilterClearListener(this))
    }

    override fun setFilterText(text: String) {
        // setText fires the text watcher, so listeners also receive text set through this method.
        bindings.filterView.setText(text)
    }

    override fun requestFilterFocus() {
        bindings.filterView.requestFocus()
    }

    override fun clearFilterFocus() {
        bindings.filterView.clearFocus()
    }
}
