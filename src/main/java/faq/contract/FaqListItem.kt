package faq.contract

/**
 * One row of the FAQ list.
 */
sealed class FaqListItem {

    /**
     * A question with its answer, both already resolved from string resources.
     */
    data class FaqItem(val question: String, val answer: String) : FaqListItem()
}
