/*
 * Builds a fixed list of eleven FAQ entries, each a title and message read from string resources,
 * and exposes it through a LiveData. The entries are added in init in the order shown, so the
 * resource suffixes run a, b, k, c, d, j, then e to i. The filled list is then set again on the
 * LiveData so observers get it.
 */
package app.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.main.AppViewModel
import com.soldalio.greatalchemy2.R
import faq.contract.FaqListItem

class FaqViewModel(application: Application) : AppViewModel(application) {

	val faqItems: MutableList<FaqListItem> = ArrayList()
	/**
	 * MutableLiveData(faqItems) holds the same list object, so items added in init are already in
	 * its value; the setValue at the end still republishes it.
	 */
	val faqItemsLiveData = MutableLiveData(faqItems)

	init {
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_a),
				getStringResource(R.string.faq_screen_message_a)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_b),
				getStringResource(R.string.faq_screen_message_b)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_k),
				getStringResource(R.string.faq_screen_message_k)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_c),
				getStringResource(R.string.faq_screen_message_c)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_d),
				getStringResource(R.string.faq_screen_message_d)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_j),
				getStringResource(R.string.faq_screen_message_j)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_e),
				getStringResource(R.string.faq_screen_message_e)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_f),
				getStringResource(R.string.faq_screen_message_f)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_g),
				getStringResource(R.string.faq_screen_message_g)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_h),
				getStringResource(R.string.faq_screen_message_h)
			)
		)
		faqItems.add(
			FaqListItem.FaqItem(
				getStringResource(R.string.faq_screen_title_i),
				getStringResource(R.string.faq_screen_message_i)
			)
		)
		// setValue must run on the main thread; it bumps the LiveData version so active observers
		// are notified again.
		faqItemsLiveData.setValue(faqItems);
	}
}
