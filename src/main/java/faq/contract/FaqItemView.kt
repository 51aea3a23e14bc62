/*
 * Declares the contract for one FAQ row the list binds.
 */
package faq.contract

import ui.base.HasRootView

/**
 * One row of the FAQ list, showing a question and its answer.
 */
interface FaqItemView : HasRootView {
    fun bind(item: FaqListItem.FaqItem)
}
