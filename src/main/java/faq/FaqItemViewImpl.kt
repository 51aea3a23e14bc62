/*
 * Shows one FAQ row: the layout is inflated once per view, and bind writes both labels for
 * whatever item the list adapter passes in.
 */
package faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuestionAnswerBaseBinding
import com.soldalio.greatalchemy2.R
import faq.contract.FaqItemView
import faq.contract.FaqListItem
import ui.base.ViewBase

class FaqItemViewImpl(
  group: ViewGroup
) : ViewBase(), FaqItemView {
  /**
   * Inflated detached from the parent, because RecyclerView adds row views itself.
   */
  private val binding: QuestionAnswerBaseBinding = DataBindingUtil.inflate(
    LayoutInflater.from(group.context),
    R.layout.layout_faq_list_item_faq,
    group,
    false
  )

  init {
    // Must precede any rootView read, such as the adapter building its ViewHolder.
    bindRoot(binding.root)
  }

  /**
   * Both labels are set on every call, so a reused row keeps nothing from its earlier item.
   */
  override fun bind(item: FaqListItem.FaqItem) {
    binding.answerLabel.setText(item.answer)
    binding.questionLabel.setText(item.question)
  }
}
