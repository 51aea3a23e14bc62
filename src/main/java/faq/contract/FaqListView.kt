/*
 * Declares the whole FAQ list view, built from FaqListItem rows.
 */
package faq.contract

import ui.base.HasRootView

/**
 * The FAQ list; setItems replaces every row.
 */
interface FaqListView : HasRootView {
    fun setItems(items: List<FaqListItem>)
}
