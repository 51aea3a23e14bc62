/*
 * Observer that forwards each new FAQ list to the fragment's list view.
 */
package app.faq

import androidx.lifecycle.Observer
import faq.contract.FaqListItem

/**
 * Hands the view model's FAQ entries to the fragment's list.
 */
class FaqObserver(private val fragment: FaqDialogFragment) : Observer<List<FaqListItem>> {
    override fun onChanged(items: List<FaqListItem>) {
        // If faqListView is null, the update is dropped and not kept for later.
        fragment.faqListView?.setItems(items)
    }
}
