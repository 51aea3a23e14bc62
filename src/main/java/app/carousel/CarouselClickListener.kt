/*
 * Forwards card taps to a position callback.
 */
package app.carousel

import android.view.View

/**
 * A tap on a card: onClick gets the card's position in the adapter.
 */
class CarouselClickListener(
    private val onClick: (Int) -> Unit,
    private val holder: CarouselViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The position is read at tap time; it is NO_POSITION (-1) while the card is being
        // removed.
        onClick.invoke(holder.bindingAdapterPosition)
    }
}
