package app.carousel

import android.view.ViewGroup
import com.soldalio.greatalchemy2.R
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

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

    /**
     * A tap on a card reports the item at the card's position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        CarouselViewHolder(R.layout.layout_card_view_pager_item, parent, CarouselItemClickHandler(this))
}
