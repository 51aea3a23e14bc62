package app.carousel

import ui.list.BaseListAdapter

class CarouselAdapter(
    val onItemSelected: (CarouselItem) -> Unit,
) : BaseListAdapter() {
    // An effectively endless count lets the pager keep scrolling over the three items
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Wraps any position onto the three items, e.g. position 7 gives item 1.
     */
    fun getItemAt(i: Int) = super.getItem(i % 3) as CarouselItem

    override fun getItem(i: Int) = getItemAt(i)
}
